/*
 * Keeps one goods object as the screen's state and redraws the header from it in showGoods. The
 * goods starts as the fragment argument, is shown right away, and is then replaced by updateGoods
 * with the copy that the presenter loads in initData or that arrives on the event bus. The buy and
 * collect actions both pass the presenter's handleActiveControl check first. A collect reply comes
 * back through updateCollection, which flips isLiked on the same object.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsCommentDynamicFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment
import com.evratix.thinksnsplus.modules.shop.goods.order.GoodsOrderActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import org.simple.eventbus.Subscriber

/**
 * One goods item: its first photo, title, prices and seller over two tabs, the description
 * (GoodsDetailFragment) and the reviews (GoodsCommentDynamicFragment); the toolbar's right text collects it.
 * The seller edits it (SendGoodsActivity); the edited goods comes back as the event "goods_updated". Others
 * buy it: the buy button opens the checkout.
 */
class GoodsDetailContainerFragment : TSViewPagerFragment<GoodsDetailContanerContract.Presenter>(),
        GoodsDetailContanerContract.View, DynamicFragment.OnCommentClickListener {

    /**
     * The header, buy, edit and collect actions all read this one copy. updateGoods replaces it,
     * and updateCollection changes its isLiked in place.
     */
    private lateinit var goods: GoodsBean
    /**
     * Set in initFragments; updateGoods reads it, so it has to be set before any goods update
     * arrives.
     */
    private lateinit var detailFragment: GoodsDetailFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so that goods is set for everything after it; the !! throws
        // when the arguments hold no goods under BUNDLE_GOODS.
        goods = requireArguments().getParcelable(GoodsDetailActivity.BUNDLE_GOODS)!!
        super.onCreate(savedInstanceState)
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_detail_container

    override fun showToolbar(): Boolean = true

    override fun initTitles(): List<String> = listOf(getString(R.string.goods_detail_description), getString(R.string.goods_detail_reviews))

    override fun initFragments(): List<Fragment> {
        detailFragment = GoodsDetailFragment.newInstance(goods)
        // Tab order matters: index 0 is the description and 1 the reviews, the indices selectTab
        // takes. The container passes itself as the reviews' comment click listener.
        return listOf(detailFragment, GoodsCommentDynamicFragment.newInstance(goods.id, this))
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        rootView.findViewById<View>(R.id.bt_buy).setOnClickListener {
            // When handleActiveControl returns true the checkout does not open.
            if (!mPresenter.handleActiveControl()) GoodsOrderActivity.start(requireContext(), goods)
        }
        // Fills the header from the argument goods at once, before the load started in initData
        // answers.
        showGoods()
        // The edit button only shows for the seller, as set in showGoods.
        rootView.findViewById<View>(R.id.tv_edit).setOnClickListener { SendGoodsActivity.startForResult(mActivity, goods, 0) }
    }

    override fun useEventBus(): Boolean = true

    /**
     * Delivered only because useEventBus returns true; the tag has to match the poster's string
     * exactly.
     */
    @Subscriber(tag = "goods_updated")
    fun onGoodsUpdated(goods: GoodsBean) {
        updateGoods(goods)
    }

    override fun initData() {
        // Reloads the goods by id; on success the presenter calls updateGoods with the server's
        // copy.
        mPresenter.getCurrentGoodsDetail(goods)
    }

    private fun showGoods() {
        setCenterText(goods.title)
        mToolbarRight.setText(if (goods.isLiked) R.string.goods_collected else R.string.goods_collect)
        // A null anywhere in the chain, or an empty photo list, gives null, and an empty string
        // then goes to the loader.
        val photo = goods.photos?.firstOrNull()?.image?.url
        ImageUtils.loadImageDefault(mRootView.findViewById<ImageView>(R.id.iv_goods_pic), photo ?: "")
        mRootView.findViewById<TextView>(R.id.tv_goods_name).text = goods.title
        // score is turned into a Long for the price text, and the gold name is read for the
        // current context.
        mRootView.findViewById<TextView>(R.id.tv_goods_price).text = ShopUtils.convertDisplayPriceWithColorForOrder(context,
                goods.price, goods.score.toLong(), SystemRepository.getGoldName(context), R.color.colorW3, R.color.colorShopMoney)
        mRootView.findViewById<TextView>(R.id.tv_market_prcie).text =
                getString(R.string.goods_origin_format, ShopUtils.convertPriceToStr(context, goods.market_price))
        mRootView.findViewById<TextView>(R.id.tv_name).text = goods.user?.name
        // Edit and buy take opposite visibility from the same seller check: the signed-in seller
        // sees only edit, and everyone else sees only buy.
        mRootView.findViewById<View>(R.id.tv_edit).visibility =
                if (goods.user?.user_id == AppApplication.getMyUserId()) View.VISIBLE else View.GONE
        mRootView.findViewById<View>(R.id.bt_buy).visibility = if (goods.user?.user_id == AppApplication.getMyUserId()) View.GONE else View.VISIBLE
    }

    override fun updateGoods(goods: GoodsBean) {
        this.goods = goods
        showGoods()
        // When the description tab has no view yet, or has lost it, only the field and header
        // change here; the tab is not rebound.
        if (detailFragment.view != null) {
            detailFragment.bindGoodsBean(goods)
        }
    }

    override fun setRightClick() {
        // Same gate as the buy button; the presenter picks collect or uncollect from
        // goods.isLiked.
        if (!mPresenter.handleActiveControl()) {
            mPresenter.doCollect(goods)
        }
    }

    override fun updateCollection(isCollected: Boolean) {
        // Writing isLiked back makes the next doCollect ask for the opposite state.
        goods.isLiked = isCollected
        mToolbarRight.setText(if (isCollected) R.string.goods_collected else R.string.goods_collect)
    }

    /** Shows the description (0) or the reviews (1). */
    fun selectTab(index: Int) {
        mVpFragment.currentItem = index
    }

    companion object {
        /**
         * The bundle is used as is; onCreate needs the goods in it under
         * GoodsDetailActivity.BUNDLE_GOODS.
         */
        fun newInstance(args: Bundle): GoodsDetailContainerFragment =
                GoodsDetailContainerFragment().apply { arguments = args }
    }
}
