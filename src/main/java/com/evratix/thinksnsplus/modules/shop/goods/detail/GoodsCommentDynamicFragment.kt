/*
 * Shows the comment dynamics for one goods item inside a goods detail screen, built on
 * DynamicFragment with pull-to-refresh, header, footer and refresh animation switched off.
 * newInstance puts the goods id into the arguments and onCreate reads it back into goodsId. After
 * each cache or network result, the list container's background is set from whether any items
 * arrived. When a newly shown dynamic belongs to this goods item, the parent container switches
 * tabs.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailContainerFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContainerFragment

class GoodsCommentDynamicFragment : DynamicFragment(), QATopicDetailContainerFragment.RefreshListener {

    /**
     * Stays 0 without arguments, and showNewDynamic only acts on a positive id.
     */
    var goodsId: Long = 0
        private set

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun showFooterView(): Boolean {
        return false
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return true
    }

    override fun onCacheResponseSuccess(data: List<DynamicDetailBean>, isLoadMore: Boolean) {
        super.onCacheResponseSuccess(data, isLoadMore)
        // No items gives a white container, while one or more gives bgColor; onNetResponseSuccess
        // applies the same rule.
        mRlListContainer.setBackgroundResource(if (mListDatas.isEmpty()) R.color.white else R.color.bgColor)
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Refresh is turned off on the layout as well, matching isRefreshEnable returning false.
        mRefreshlayout.setEnableRefresh(false)
    }

    override fun onRefresh() {
        // Does nothing while mPresenter is null.
        mPresenter?.requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false)
    }

    override fun showHeaderView(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            goodsId = arguments!!.getLong(GOODS_ID_KEY)
        }
    }

    override fun onNetResponseSuccess(data: List<DynamicDetailBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        mRlListContainer.setBackgroundResource(if (mListDatas.isEmpty()) R.color.white else R.color.bgColor)
    }

    /**
     * Reshapes the existing empty view instead of giving a layout: it hides the image and
     * stretches the error text to fill the view, top-centred below a fixed padding.
     */
    override fun setEmptView(): Int {
        mEmptyView.hideImageContainer()
        (mEmptyView.tvError.layoutParams as RelativeLayout.LayoutParams).also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        mEmptyView.tvError.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        mEmptyView.tvError.setPadding(0, resources.getDimensionPixelOffset(R.dimen.qa_detail_dynamic_emptyview_padding_top), 0, 0)
        return 0
    }

    override fun isNeedRefreshAnimation(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun emptyViewEnableClick(): Boolean {
        return false
    }

    override fun isRefreshEnable(): Boolean {
        return false
    }

    override fun setUseCenterLoading(): Boolean {
        return false
    }

    override fun setStatusbarGrey(): Boolean {
        return false
    }

    override fun initHeaderView() {

    }

    companion object {

        const val GOODS_ID_KEY = "bundle_goods_id"

        /**
         * The goods_comment type string goes into the same bundle as the id that onCreate reads.
         */
        fun newInstance(goodsId: Long, listener: DynamicFragment.OnCommentClickListener): GoodsCommentDynamicFragment {
            return GoodsCommentDynamicFragment().also {
                it.setOnCommentClickListener(listener)
                it.arguments = Bundle().apply {
                    putString("dynamic_type", "goods_comment")
                    putLong(GOODS_ID_KEY, goodsId)
                }
            }
        }
    }

    /**
     * position must index mListDatas. Tab 1 is selected only when goodsId is positive, the item's
     * commodity id equals it and the parent is a GoodsDetailContainerFragment. With goodsId 42, a
     * dynamic for commodity 42 switches the tab, but one for commodity 7 or with no commodity does
     * not.
     */
    override fun showNewDynamic(position: Int, isForward: Boolean) {
        super.showNewDynamic(position, isForward)
        val parent = parentFragment
        val dynamicDetailBean = mListDatas[position]
        if (goodsId > 0 && dynamicDetailBean.commodity != null && dynamicDetailBean.commodity!!.id == goodsId) {
            if (parent is GoodsDetailContainerFragment) {
                parent.selectTab(1)
            }
        }
    }
}
