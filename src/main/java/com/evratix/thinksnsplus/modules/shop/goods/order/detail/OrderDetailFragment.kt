/*
 * Holds the order, read from the arguments, and draws it into the list header and the toolbar text
 * through initViewData. The list body holds the order's parcels, loaded when the screen is
 * entered. What the toolbar button does depends on who is looking. The seller goes to the shipping
 * form. The buyer goes through the presenter's checks before the review post opens. Event bus
 * messages from the shipping form replace the order or reload the parcels.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject
import org.simple.eventbus.Subscriber

/**
 * One order: its header (address, the other party, the goods, price, number, time, remark) over its parcels;
 * a parcel opens its tracking. The seller adds parcels from the toolbar; the buyer reviews an order from there
 * once, as a text post.
 */
class OrderDetailFragment : TSListFragment<OrderDetailContract.Presenter, ExpressInfoBean>(), OrderDetailContract.View,
        MultiItemTypeAdapter.OnItemClickListener {
    @Inject
    lateinit var mOrderDetailPresenter: OrderDetailPresenter
    private lateinit var order: GoodsOrderBean
    private lateinit var header: OrderDetailHeader

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate runs. The !! throws when the arguments lack the order.
        order = requireArguments().getParcelable(BUNDLE_DATA_ORDER)!!
        super.onCreate(savedInstanceState)
    }

    override fun setCenterTitle(): String = getString(R.string.order_detail_title)

    override fun isNeedRefreshDataWhenComeIn() = true

    /**
     * All parcels come in one load, with no further pages.
     */
    override fun isLoadingMoreEnable() = false

    override fun useEventBus() = true

    override fun initView(rootView: View) {
        super.initView(rootView)
        header = OrderDetailHeader(context)
        mHeaderAndFooterWrapper.addHeaderView(header.view)
        initViewData()
    }

    override fun getAdapter() = object : CommonAdapter<ExpressInfoBean>(context, R.layout.item_order_express, mListDatas) {
        override fun convert(holder: ViewHolder, express: ExpressInfoBean, position: Int) {
            holder.setText(R.id.tv_company, getString(R.string.order_express_format, express.company.name, express.number))
            holder.setText(R.id.tv_time, TimeUtils.utc2LocalStr(express.created_at))
        }
    }.apply { setOnItemClickListener(this@OrderDetailFragment) }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Positions count the header view: with one header, a tap at position 1 opens
        // mListDatas[0].
        LogisticListActivity.start(requireContext(), mListDatas[position - mHeaderAndFooterWrapper.headersCount], order)
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) = false

    /**
     * The viewer is the seller when the order's shopkeeper_id is the signed-in user's id.
     */
    private fun isShopkeeper() = order.shopkeeper_id == AppApplication.getMyUserId()

    override fun getGoodOrder(): GoodsOrderBean = order

    override fun initViewData() {
        header.bindOrder(order)
        mToolbarRight.text = when {
            isShopkeeper() -> getString(R.string.input_send_goods_info)
            // A comment_id of 0 means the buyer has not reviewed the order yet.
            order.comment_id == 0L -> getString(R.string.goods_point_comment)
            else -> getString(R.string.had_commentd)
        }
    }

    override fun setRightClick() {
        when {
            // Passing no parcel and this order makes the form add a new parcel.
            isShopkeeper() -> ExpressInputActivity.start(requireContext(), null, order)
            // Already reviewed, so the button does nothing.
            order.comment_id != 0L -> Unit
            mPresenter.checkSendingOrSendFailedComment(order) -> showAuditTipPopupWindow(getString(R.string.has_loacl_commented_tip))
            else -> mPresenter.checkCanSendingComment(order)
        }
    }

    override fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {
        val review = SendDynamicDataBean()
        review.dynamicBelong = SendDynamicDataBean.NORMAL_DYNAMIC
        review.dynamicType = SendDynamicDataBean.TEXT_ONLY_DYNAMIC
        // The order's own commodity is given the order id and then set as the post's goods.
        review.goodsBean = goodsOrderBean.commodity.apply { mall_order_id = goodsOrderBean.id }
        SendDynamicActivity.startToSendDynamicActivity(context, review)
    }

    /** A parcel was added or deleted: the order and its parcels are shown again. */
    @Subscriber(tag = "event_update_goods_order")
    fun updateOrder(goodsOrderBean: GoodsOrderBean) {
        // Events for other orders are ignored. A match replaces the order, redraws the header and
        // toolbar, and reloads the parcels.
        if (goodsOrderBean.id == order.id) {
            order = goodsOrderBean
            initViewData()
            autoRefresh(0)
        }
    }

    @Subscriber(tag = "event_update_goods_order_express")
    fun updateExpress(expressInfoBean: ExpressInfoBean) {
        // Any posted parcel reloads this list, whichever order it belongs to.
        autoRefresh(0)
    }

    companion object {
        const val BUNDLE_DATA_ORDER = "bundle_data_order"

        /**
         * A null bundle leaves no arguments, and requireArguments in onCreate then throws.
         */
        fun newInstance(bundle: Bundle?) = OrderDetailFragment().apply { arguments = bundle }
    }
}
