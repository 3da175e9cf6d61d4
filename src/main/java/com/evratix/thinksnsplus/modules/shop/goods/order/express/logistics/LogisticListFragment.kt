/*
 * Shows one shipment's tracking history as a non-refreshing list, under a header of carrier name
 * and tracking number, and lets the order's shopkeeper edit or delete the shipment. onCreate
 * injects the presenter and reads both beans from the arguments. initData fills the header from
 * that copy and requests a fresh one, which returns through getDataSuccesss to rebuild the list.
 * Deletion runs from the top-bar menu through a confirm prompt to the presenter. When the success
 * snackbar is dismissed, the fragment updates the order's shipment count, broadcasts it and closes
 * the screen.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_logisticlist.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class LogisticListFragment : TSListFragment<LogisticListContract.Presenter, ExpressDetailBean>(), LogisticListContract.View {

    @Inject
    lateinit var logisticListPresenter: LogisticListPresenter

    /**
     * Set from the arguments in onCreate and replaced by each fetched copy; the presenter reads
     * its id through getExpressInfo.
     */
    private lateinit var expressInfo: ExpressInfoBean

    /**
     * Used only to decide shopkeeper rights and to carry the decremented shipment count after a
     * delete.
     */
    private lateinit var goodsOrder: GoodsOrderBean

    private var actionPopupWindow: ActionPopupWindow? = null

    private fun setupLineLayout() {
        tv_look.visibility = View.GONE
        // Anchoring the divider to both parent edges stretches it across the full width once
        // tv_look is hidden.
        val layoutP = v_line.layoutParams as RelativeLayout.LayoutParams
        layoutP.addRule(RelativeLayout.ALIGN_PARENT_START)
        layoutP.addRule(RelativeLayout.ALIGN_PARENT_END)
        v_line.layoutParams = layoutP
    }

    /**
     * 整理物流信息列表
     */
    private fun refreshExpressList() {
        // The list is rebuilt from scratch on every fetch, so repeated updates never stack old
        // entries.
        mListDatas.clear()
        val infos = expressInfo.infos
        if (infos != null) {
            mListDatas.addAll(infos)
        } else {
            // 暂无物流信息
            val expressDetail = ExpressDetailBean()
            expressDetail.content = getString(R.string.express_logist_default_content)
            expressDetail.time = TimeUtils.utc2LocalStr(expressInfo.created_at)
            mListDatas.add(expressDetail)
        }
        refreshData()
    }

    /**
     * 编辑/删除
     */
    private fun showActionPopup() {
        actionPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(if (isShopkeeper()) R.string.edit else R.string.empty))
                .item2Str(getString(if (isShopkeeper()) R.string.delete else R.string.empty))
                .item1ClickListener { onEditClick() }
                .item2ClickListener { onDeleteClick() }
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener { onCancelClick() }
                .build()

        actionPopupWindow!!.show()
    }


    private fun onEditClick() {
        actionPopupWindow!!.dismiss()
        ExpressInputActivity.start(context!!, expressInfo, null)
    }

    private fun onDeleteClick() {
        actionPopupWindow!!.dismiss()

        // Deletion needs a second confirmation; only the confirm callback reaches the presenter.
        showDeleteTipPopupWindow(getString(R.string.delete), {
            confirmDelete()
        }, true)
    }

    private fun confirmDelete() {
        mPresenter.delExpressInfo(expressInfo.id.toLong())
    }

    private fun onCancelClick() {
        actionPopupWindow!!.dismiss()
    }

    override fun initData() {
        // The header is shown from the argument copy at once, and a fresh copy is then requested
        // through the same path the update event uses.
        super.initData()
        showExpressInfo()
        updateExpressInfo(expressInfo)
    }

    override fun isLoadingMoreEnable(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun isRefreshEnable(): Boolean {
        return false
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_logisticlist
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        setupLineLayout()
    }

    override fun getAdapter(): CommonAdapter<ExpressDetailBean> {
        return LogisticListAdapter(context, R.layout.item_express_detail, mListDatas)
    }

    override fun setCenterTitle(): String {
        return getString(R.string.express_detail_title)
    }

    override fun setRightImg(): Int {
        return if (isShopkeeper()) R.mipmap.topbar_more_black else 0
    }

    override fun setRightClick() {
        super.setRightClick()
        if (isShopkeeper()) {
            showActionPopup()
        }
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }


    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    /**
     * 填充物流信息
     */
    private fun showExpressInfo() {
        tv_express_info.text = "${expressInfo.company.name}   ${expressInfo.number}"
    }

    override fun getDataSuccesss(expressInfoBean: ExpressInfoBean) {
        this.expressInfo = expressInfoBean
        showExpressInfo()
        refreshExpressList()
    }

    override fun getExpressInfo(): ExpressInfoBean {
        return this.expressInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment builds its own component and passes itself as the view for the presenter
        // module, before the presenter is used.
        val component = DaggerLogisticListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .logisticListPresenterModule(LogisticListPresenterModule(this))
                .build()
        component.inject(this)

        val bundle = arguments
        if (null != bundle) {
            // Both beans are required. !! throws if either is missing, and without arguments the
            // lateinit fields stay unset, so initData would fail on first access.
            this.expressInfo = bundle.getParcelable<ExpressInfoBean>(expressInfoKey)!!
            this.goodsOrder = bundle.getParcelable<GoodsOrderBean>(goodsOrderKey)!!
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed before the base teardown so it does not outlive the view.
        dismissPop(actionPopupWindow)
        super.onDestroyView()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscriber(tag = "event_update_goods_order_express")
    fun updateExpressInfo(expressInfoBean: ExpressInfoBean) {
        this.mPresenter.getSingleExpressInfo(expressInfo.id.toLong())
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        if (null != mActivity) {
            // Matching on the exact delete_success text ties this to the presenter's success
            // message. After a successful delete, a count of 2 becomes 1, and the updated order is
            // posted before the screen closes.
            if ((prompt == Prompt.SUCCESS) && getString(R.string.delete_success) == message) {
                goodsOrder.expresses_count = goodsOrder.expresses_count - 1
                EventBus.getDefault().post(goodsOrder, "event_update_goods_order")
                mActivity.finish()
            }
        }
    }


    /**
     * 店主
     */
    private fun isShopkeeper(): Boolean {
        // Compares the order's shopkeeper id with the signed-in user's id; this gates both the
        // top-bar icon and the edit/delete menu.
        return goodsOrder.shopkeeper_id == AppApplication.getMyUserId()
    }

    /**
     * 管理权限
     */
    private fun hasAdminPermission(): Boolean {
        return TSUerPerMissonUtil.getInstance().hasShopAdmin()
    }

    companion object {
        const val expressInfoKey = "bundle_express_info"
        const val goodsOrderKey = "bundle_goods_order"

        fun newInstance(bundle: Bundle?): LogisticListFragment {
            val logisticListFragment = LogisticListFragment()
            logisticListFragment.arguments = bundle
            return logisticListFragment;
        }
    }
}
