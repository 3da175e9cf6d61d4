/*
 * A list fragment of goods orders that wires the swipe adapter back to itself and forwards deletes
 * to the presenter by position. In onCreateView, a Dagger component is built and injects the
 * presenter before the base class creates the view. An event-bus subscriber replaces a changed
 * order in place by matching ids. The overridden base-class hooks turn off the toolbar, status
 * bar, divider and item spacing, and force a refresh on entry.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ActivityHandler
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2
import com.evratix.thinksnsplus.modules.shop.goods.paied.MineOrderContainerActivity
import com.zhy.adapter.recyclerview.CommonAdapter

import javax.inject.Inject

import org.simple.eventbus.Subscriber

open class GoodsOrderMsgListFragment : TSListFragment<GoodsOrderMsgListContract.Presenter, GoodsOrderBean>(), GoodsOrderMsgListContract.View, MessageAdapterV2.OnSwipeItemClickListener {

    companion object {
        /**
         * A null bundle leaves arguments unset; the default value lets callers pass nothing.
         */
        fun newInstance(bundle: Bundle? = null): GoodsOrderMsgListFragment {
            val fragment = GoodsOrderMsgListFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    /**
     * Returning true makes the list load again each time the fragment is entered.
     */
    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_nothing
    }

    /**
     * Must stay true, or updateOrderItem never receives events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /** 重置列表间距  */
    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    @Inject
    lateinit var mGoodsOrderMsgListPresenter: GoodsOrderMsgListPresenter

    override fun getAdapter(): CommonAdapter<GoodsOrderBean> {
        // The adapter shares mListDatas, so replacements made in updateOrderItem are what it
        // renders; context!! throws if the fragment is detached.
        val adapter = GoodsOrderMsgListAdapter(context!!, mListDatas)
        adapter.setOnSwipeItemClickListener(this)
        return adapter
    }

    override fun onLeftClick(position: Int) {
    }

    override fun onRightClick(position: Int) {
        // 删除订单
        mPresenter.deleteOrder(position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Injection runs before super.onCreateView so injected fields are set before the base
        // class builds the view.
        DaggerGoodsOrderMsgListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsOrderMsgListPresenterModule(GoodsOrderMsgListPresenterModule(this))
                .build()
                .inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun showSnackSuccessMessage(message: String?) {
        // 仅在订单容器页可见时显示提示
        if (userVisibleHint && (ActivityHandler.getInstance().currentActivity() is MineOrderContainerActivity
                        || ActivityHandler.getInstance().currentActivity() is MineOrderContainerActivity)) {
            super.showSnackSuccessMessage(message)
        }
    }

    /**
     * The tag must match the poster's tag exactly, and the posted object must be a GoodsOrderBean.
     */
    @Subscriber(tag = "event_update_goods_order")
    fun updateOrderItem(goodsOrderBean: GoodsOrderBean) {
        var updateIndex: Int? = null
        // A linear scan stops at the first matching id. On an empty list the range 0..-1 is empty
        // and nothing happens.
        for (i in 0..mListDatas.size - 1){
            if (mListDatas[i].id == goodsOrderBean.id){
                updateIndex = i
                break
            }
        }
        // An order not in the list is ignored, not added.
        updateIndex?.let {
            // 手动更新数据
            mListDatas[it] = goodsOrderBean
            // The index goes to the base class's refreshData after the element has been replaced.
            refreshData(it)
        }

    }
}
