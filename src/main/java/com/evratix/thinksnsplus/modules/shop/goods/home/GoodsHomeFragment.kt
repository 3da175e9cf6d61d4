/*
 * Shows the shop's goods home screen: a header with a top advert and a five-column category grid
 * above the inherited goods list, plus a horizontal category strip that appears once the grid
 * scrolls near the top of the screen. The grid and the strip are two adapters over one shared
 * category list and one selected id. Choosing a category in either one restyles both, scrolls the
 * strip to it and refreshes the list for that category. Categories arrive through
 * updateGoodsCategories after initView asks the presenter for them, and that callback writes to
 * the header, so the header has to exist first. Taps on the send button are checked against the
 * user's activation state and publishing permission, and taps on list items first pass through the
 * presenter's handleActiveControl.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.ActiveBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.shop.goods.search.SearchGoodsContainerActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity
import com.evratix.thinksnsplus.utils.CenterLayoutManager
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_goods_home.*
import kotlinx.android.synthetic.main.header_goods_home.view.*
import java.util.concurrent.TimeUnit

class GoodsHomeFragment : GoodsListFragment() {

    /**
     * Bound by ButterKnife to the send-goods button; initView subscribes to its taps.
     */
    @BindView(R.id.btn_send_product)
    lateinit var mIvSendGood: ImageView

    /**
     * Set in initClassifyViews; updateGoodsCategories, loadTopAdvert and the scroll listener all
     * read it, so any of them running earlier throws because the property is lateinit.
     */
    private lateinit var mHeaderView: View

    private var mClassifyAdapter: CommonAdapter<GoodsCategoriesBean>? = null
    private var mTopClassifyAdapter: CommonAdapter<GoodsCategoriesBean>? = null
    /**
     * Id of the category highlighted in both adapters; it starts at 0, equal to
     * RECOMMEND_CATEGORY_ID, so a category with that id is highlighted before any tap.
     */
    private var mSelectedCategoryId: Long = 0
    /**
     * The same list is handed to both adapters, so one change to it, followed by
     * notifyDataSetChanged on each adapter, updates the grid and the strip together.
     */
    private val mCategories = mutableListOf<GoodsCategoriesBean>()
    /**
     * Screen y in raw pixels, not dp; the top strip shows while the grid's y is at or below this
     * value.
     */
    private var mScrollThreshold = 300

    /**
     * Reused on every scroll callback for getLocationOnScreen; index 1 holds the grid's y.
     */
    private val mLocation = IntArray(2)

    /**
     * Inflates the header, adds it to the list wrapper and sizes the advert to three fifths of the
     * screen width (1080 px wide gives 648 px high), then builds the grid and strip adapters over
     * mCategories.
     */
    private fun initClassifyViews() {
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.header_goods_home, null)
        mHeaderAndFooterWrapper.addHeaderView(mHeaderView)

        // 广告栏高度为 3 / 5
        mHeaderView.iv_goods_home_header_bg.layoutParams.height = DeviceUtils.getScreenWidth(context) * 3 / 5

        // 分类列表
        mHeaderView.rv_goods_home_classify.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Each grid cell gets 6dp above and below and no side inset.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.top = resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp)
                outRect.bottom = resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp)
                outRect.left = 0
                outRect.right = 0
            }

        })

        mHeaderView.rv_goods_home_classify.layoutManager = GridLayoutManager(context, 5)
        mClassifyAdapter = object : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_home_classify, mCategories) {
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
                holder.getTextView(com.ichinaceo.app.R.id.tv_name).text = data.name

                // A null id never matches, so such a category is always drawn unselected; the
                // selected one gets bold text, the highlight colour and a visible v_bg.
                if (data.id == null || data.id != mSelectedCategoryId) {
                    holder.getTextView(com.ichinaceo.app.R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context, R.color.colorW3))
                    holder.getTextView(com.ichinaceo.app.R.id.tv_name).setTypeface(Typeface.DEFAULT)
                    holder.getView<View>(R.id.v_bg).visibility = View.INVISIBLE
                } else {
                    holder.getTextView(com.ichinaceo.app.R.id.tv_name).setTextColor(ContextCompat.getColor(holder.convertView.context, R.color.important_for_content))
                    holder.getTextView(com.ichinaceo.app.R.id.tv_name).setTypeface(Typeface.DEFAULT_BOLD)
                    holder.getView<View>(R.id.v_bg).visibility = View.VISIBLE
                }
                // The three local ids use bundled icons; any other category shows its server icon,
                // or the placeholder shape when it has none.
                when (data.id) {
                    RECOMMEND_CATEGORY_ID -> holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_c_re)
                    TWO_YUAN_CATEGORY_ID -> holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_one)
                    NINE_POST_CATEGORY_ID -> holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.goods_nine)
                    else -> {
                        if (data.icon != null) {
                            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_icon), data.icon.url)
                        } else {
                            holder.getImageViwe(R.id.iv_icon).setImageResource(R.drawable.shape_default_image)
                        }
                    }
                }
                // throttleFirst keeps the first tap and drops the rest for one second, so a quick
                // double tap selects only once.
                RxView.clicks(holder.convertView)
                        .throttleFirst(1L, TimeUnit.SECONDS)
                        .subscribe { selectCategory(data, position) }
            }
        }

        rv_goods_home_classify_top.layoutManager = CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Same selection logic as the grid but text only: only the weight and v_bg change, with no
        // icon and no colour change.
        mTopClassifyAdapter = object : CommonAdapter<GoodsCategoriesBean>(context, R.layout.item_goods_home_classify_top, mCategories) {
            override fun convert(holder: ViewHolder, data: GoodsCategoriesBean, position: Int) {
                holder.getTextView(com.ichinaceo.app.R.id.tv_name).text = data.name
                if (data.id == null || data.id != mSelectedCategoryId) {
                    holder.getTextView(com.ichinaceo.app.R.id.tv_name).setTypeface(Typeface.DEFAULT)
                    holder.getView<View>(R.id.v_bg).visibility = View.INVISIBLE
                } else {
                    holder.getTextView(com.ichinaceo.app.R.id.tv_name).setTypeface(Typeface.DEFAULT_BOLD)
                    holder.getView<View>(R.id.v_bg).visibility = View.VISIBLE
                }
                RxView.clicks(holder.convertView)
                        .throttleFirst(1L, TimeUnit.SECONDS)
                        .subscribe { selectCategory(data, position) }
            }
        }

        mHeaderView.rv_goods_home_classify.adapter = mClassifyAdapter
        rv_goods_home_classify_top.adapter = mTopClassifyAdapter
    }

    /**
     * Does nothing when the tapped category is already selected, so repeat taps don't reload. The
     * new category is set before onRefresh so the refresh lists it, and the id is stored before
     * both notifyDataSetChanged calls so the highlight moves in both views.
     */
    private fun selectCategory(data: GoodsCategoriesBean, position: Int) {
        if (mSelectedCategoryId != data.id) {
            // 切换分类
            changeCategory(data)

            mSelectedCategoryId = data.id

            mClassifyAdapter?.notifyDataSetChanged()
            mTopClassifyAdapter?.notifyDataSetChanged()

            // 滚动到可见位置
            val layoutManager = rv_goods_home_classify_top.layoutManager
            if (layoutManager != null) {
                // Scrolls the strip, not the grid, so the chosen tab comes into view even when it
                // was picked in the grid.
                layoutManager.smoothScrollToPosition(rv_goods_home_classify_top, RecyclerView.State(), position)
            }

            onRefresh(mRefreshlayout)
        }
    }

    /** Lists the chosen category's goods from the next refresh on. */
    private fun changeCategory(data: GoodsCategoriesBean) {
        category = data
    }

    /**
     * With no advert from the presenter, shows the bundled background and registers no click.
     * Otherwise a non-empty base64Image is loaded in place of the image URL, and either one falls
     * back to the same drawable on error.
     */
    private fun loadTopAdvert() {
        val realAdvertBean = mPresenter.getShopTopAdvert() ?: run {
            mHeaderView.iv_goods_home_header_bg.setImageResource(R.drawable.coins_top_bg)
            return
        }
        if (realAdvertBean.advertFormat.image.base64Image.isNullOrEmpty()) {
            Glide.with(context!!).load(realAdvertBean.advertFormat.image.image)
                    .error(R.drawable.coins_top_bg)
                    .into(mHeaderView.iv_goods_home_header_bg)
        } else {
            Glide.with(context!!).load(realAdvertBean.advertFormat.image.base64Image)
                    .error(R.drawable.coins_top_bg)
                    .into(mHeaderView.iv_goods_home_header_bg)
        }
        RxView.clicks(mHeaderView.iv_goods_home_header_bg)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe {
                    // Routes by link prefix: "theme:" opens the topic detail and "link:" opens the
                    // web page, each with every match of the prefix removed; a link starting with
                    // "http" opens as is. "feed:", "topic:", any other prefix, and empty or null
                    // links do nothing.
                    realAdvertBean.advertFormat.image.link?.let { link ->
                        when {
                            link.isNotEmpty() -> {
                                if (link.startsWith("feed:")) {
                                    // 帖子
                                } else if (link.startsWith("theme:")) {
                                    // 话题
                                    QATopicDetailActivity.start(mActivity, link.replace("theme:".toRegex(), ""))
                                } else if (link.startsWith("topic:")) {
                                    // 专题
                                } else if (link.startsWith("link:")) {
                                    // 外链
                                    CustomWEBActivity.start(mActivity, link.replace("link:".toRegex(), ""), realAdvertBean.title)
                                } else if (link.startsWith("http")) {
                                    // 外链
                                    CustomWEBActivity.start(mActivity, link, realAdvertBean.title)
                                }
                            }
                        }
                    }
                }
    }

    fun getActiveBean(): ActiveBean? {
        // The activation state saved at sign-in; null for a guest, who then meets the permission check.
        return SharePreferenceUtils.getObject(context, "user_active") as ActiveBean?
    }

    override fun showToolbar(): Boolean = true

    /**
     * Position 0 is the header, which gets only a 15dp bottom gap. Later positions alternate:
     * (position - 1) % 2 is 0 for positions 1, 3, … giving 15dp left and 7.5dp right, and 1 for
     * positions 2, 4, … giving the mirror. Outer edges thus get 15dp, and the gap between two
     * neighbours adds up to 15dp.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = 0
                    outRect.bottom = ConvertUtils.dp2px(context, 15f)
                    outRect.left = 0
                    outRect.right = 0
                } else {
                    outRect.top = 0
                    outRect.bottom = ConvertUtils.dp2px(context, 15f)
                    when ((parent.getChildLayoutPosition(view) - 1) % 2) {
                        0 -> {
                            outRect.left = ConvertUtils.dp2px(context, 15f)
                            outRect.right = ConvertUtils.dp2px(context, 7.5f)
                        }
                        1 -> {
                            outRect.left = ConvertUtils.dp2px(context, 7.5f)
                            outRect.right = ConvertUtils.dp2px(context, 15f)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        loadTopAdvert()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        activity!!.window.setBackgroundDrawableResource(R.color.bgColor)
        mRvList.setPadding(0, 0, 0, 0)
        initClassifyViews()
        // Called after initClassifyViews, because updateGoodsCategories writes to mHeaderView and
        // both adapters.
        mPresenter.getGoodsCategories()

        setCenterText(getString(R.string.goods_mall))

        mRvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: the grid sits at y 520 after loading, so the strip is hidden; after the
                // list scrolls 250 px the grid is at 270, not above 300, so the strip shows at
                // full alpha. Once the grid passes the top of the screen its y goes negative and
                // the strip stays visible.
                mHeaderView.rv_goods_home_classify.getLocationOnScreen(mLocation)
                fl_categories.alpha = if (mLocation[1] > mScrollThreshold) 0f else 1f
                fl_categories.visibility = if (mLocation[1] > mScrollThreshold) View.INVISIBLE else View.VISIBLE
            }

        })

        RxView.clicks(mIvSendGood)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose<Any>(this.bindToLifecycle())
                .subscribe {
                    // Only is_active == 0 opens the activation popup; publishing permission is
                    // checked next, and only a user who passes both reaches SendGoodsActivity.
                    if (getActiveBean()?.is_active == 0) {
                        showActivePop()
                    } else if (!TSUerPerMissonUtil.getInstance().canSendGoods()) {
                        showSnackErrorMessage(getString(R.string.you_have_no_permission_for_pub_good))
                    } else {
                        SendGoodsActivity.start(mActivity)
                    }
                }
    }

    /**
     * Stops when handleActiveControl returns true. The wrapper's headers come before the goods, so
     * the adapter position is shifted back by headersCount: with one header, position 3 reads
     * mListDatas[2].
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        if (mPresenter.handleActiveControl()) {
            return
        }
        val goods: GoodsBean = mListDatas[position - mHeaderAndFooterWrapper.headersCount]
        GoodsDetailActivity.start(mActivity, goods)
    }

    /**
     * The right toolbar button opens goods search.
     */
    override fun setRightClick() {
        startActivity(Intent(mActivity, SearchGoodsContainerActivity::class.java))
    }

    /**
     * Replaces the shared list with the server data, refreshes both adapters and makes the grid
     * visible.
     */
    override fun updateGoodsCategories(data: List<GoodsCategoriesBean>) {
        mCategories.clear()
        val list = mutableListOf<GoodsCategoriesBean>()
        val recommend = GoodsCategoriesBean()
        recommend.name = "推荐"
        recommend.id = RECOMMEND_CATEGORY_ID

        val twoYuan = GoodsCategoriesBean()
        twoYuan.name = "2元购"
        twoYuan.id = TWO_YUAN_CATEGORY_ID

        val ninePoint = GoodsCategoriesBean()
        ninePoint.name = "9.9包邮"
        ninePoint.id = NINE_POST_CATEGORY_ID

        list.addAll(data)

        mCategories.addAll(list)
        mClassifyAdapter?.notifyDataSetChanged()
        mTopClassifyAdapter?.notifyDataSetChanged()
        mHeaderView.rv_goods_home_classify.visibility = View.VISIBLE
    }

    override fun setRightImg(): Int = R.mipmap.ico_title_search

    override fun setRightTitle(): String = getString(R.string.goods_search)

    override fun autoLoadInitData(): Boolean = true

    override fun isNeedRefreshAnimation(): Boolean = false

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_home

    override fun emptyHook() {
    }

    companion object {

        fun newInstance(): GoodsHomeFragment {
            return GoodsHomeFragment()
        }

        /**
         * Local category ids, all non-positive; convert matches them to choose bundled icons.
         */
        const val RECOMMEND_CATEGORY_ID: Long = 0
        const val TWO_YUAN_CATEGORY_ID: Long = -1
        const val NINE_POST_CATEGORY_ID: Long = -2
    }
}
