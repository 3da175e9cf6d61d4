/*
 * Lists the user's own purchase orders, reusing GoodsOrderMsgListFragment with user type "user",
 * no toolbar and a comment button shown on each row. A comment tap either warns that a local
 * comment is already pending or asks the presenter whether one may be sent. goSendGoodsComment
 * records the order's commodity and opens a three-item menu to post a text, photo or video dynamic
 * tied to it. Text opens SendDynamicActivity at once, and photos do so from getPhotoSuccess. Video
 * first needs camera and microphone permission and free storage, then either resumes a saved draft
 * or opens VideoSelectActivity. photoSelector and actionPopupWindow are created lazily and kept.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListAdapter
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.zhy.adapter.recyclerview.CommonAdapter

import org.simple.eventbus.Subscriber

class PurchaseHistoryListFragment : GoodsOrderMsgListFragment(), GoodsOrderMsgListAdapter.OnCommentBtClickLisener, PhotoSelectorImpl.IPhotoBackListener {


    /**
     * Built on first menu display with this fragment as both host and photo callback; activity
     * results and bus events are forwarded to it.
     */
    private var photoSelector: PhotoSelectorImpl? = null
    /**
     * 选择发送动态类容的对话框
     */
    private var actionPopupWindow: ActionPopupWindow? = null
    /**
     * Commodity of the order last passed to goSendGoodsComment, carrying that order's id in
     * mall_order_id; attached to every dynamic sent from the menu.
     */
    private var goodsBean: GoodsBean? = null

    private fun isVideoFileExists(sendDynamicDataBean: SendDynamicDataBean?): Boolean {
        // False when there is no saved draft or its video file no longer exists on disk.
        return sendDynamicDataBean != null && FileUtils.isFileExists(sendDynamicDataBean.videoInfo.path)
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        mRlListContainer.setBackgroundResource(R.color.bgColor)
    }


    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        // Acts only when onSendImageClick last recorded this class as the requester; the event's
        // intent is then fed to the selector as an OK result with request code 1000.
        if (PurchaseHistoryListFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector?.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    override fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {
        goodsBean = goodsOrderBean.commodity
        // The commodity is changed in place so the order id travels with it into the dynamic.
        goodsBean?.mall_order_id = goodsOrderBean.id
        goodsBean?.let { showSendDynamicMenu(it) }
    }

    /**
     * 显示发送动态菜单
     */
    private fun showSendDynamicMenu(commodity: GoodsBean) {
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent
                    .builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build()
                    .photoSelectorImpl()
        }
        // An existing popup is reused; its video item reads the commodity from the last
        // goSendGoodsComment call.
        if (actionPopupWindow != null) {
            actionPopupWindow!!.show()
            return
        }
        actionPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .item2Str(getString(R.string.send_image_dynamic))
                .item3Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener {
                    onSendWordClick()
                }
                .item2ClickListener {
                    onSendImageClick()
                }
                .item3ClickListener {
                    // commodity is used only when goodsBean is null.
                    onSendVideoClick(goodsBean ?: commodity)
                }
                .bottomClickListener {
                    onCancelClick()
                }
                .build()
        if (actionPopupWindow != null) {
            actionPopupWindow!!.show()
        }
    }

    private fun onSendWordClick() {
        if (actionPopupWindow != null) {
            actionPopupWindow!!.hide()
        }
        sendTextDynamic()
    }

    private fun onSendImageClick() {
        if (actionPopupWindow != null) {
            actionPopupWindow!!.hide()
        }
        // Marks this class as the requester so the event handler above forwards the matching
        // result.
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = PurchaseHistoryListFragment::class.java.simpleName
        if (photoSelector != null) {
            // Selected photos come back through getPhotoSuccess.
            photoSelector!!.getPhotoListFromSelector(9, null)
        }
    }

    private fun onSendVideoClick(commodity: GoodsBean) {
        if (actionPopupWindow != null) {
            actionPopupWindow!!.hide()
        }
        // Continues in handleVideoPermission only if both camera and microphone are granted;
        // otherwise a warning is shown.
        mRxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe { granted -> handleVideoPermission(commodity, granted) }
    }

    private fun handleVideoPermission(commodity: GoodsBean, granted: Boolean) {
        if (granted) {
            // Needs at least 100 of available SD-card space as DeviceUtils reports it, else an
            // error snack is shown.
            if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                // A video draft stored under the key video_dynamic is resumed with the commodity
                // attached if its file still exists; otherwise the user picks a new video for that
                // commodity.
                val sendDynamicDataBean = SharePreferenceUtils.getObject(mActivity, "video_dynamic") as SendDynamicDataBean?
                if (isVideoFileExists(sendDynamicDataBean)){
                    sendDynamicDataBean?.goodsBean = commodity
                    SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
                }else{
                    VideoSelectActivity.startVideoSelectActivity(mActivity, false,commodity)
                }
            } else {
                showSnackErrorMessage(getString(R.string.storage_no_free))
            }
        } else {
            showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
        }
    }

    private fun onCancelClick() {
        if (actionPopupWindow != null) {
            actionPopupWindow!!.hide()
        }
    }

    /**
     * 发送文字动态
     */
    private fun sendTextDynamic() {
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong = 0
        // Type 1 here and type 0 in getPhotoSuccess separate the text and photo paths.
        sendDynamicDataBean.dynamicType = 1
        sendDynamicDataBean.goodsBean = goodsBean
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    override fun getAdapter(): CommonAdapter<GoodsOrderBean> {
        var adapter = super.getAdapter()
        // The cast requires the base to supply a GoodsOrderMsgListAdapter; this fragment then
        // becomes its comment listener and comment buttons are turned on.
        adapter = adapter as GoodsOrderMsgListAdapter
        adapter.setOnCommentBtClickLisener(this)
        adapter.setNeedShowComment(true)
        return adapter
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong = 0
        sendDynamicDataBean.dynamicPrePhotos = photoList
        sendDynamicDataBean.dynamicType = 0
        sendDynamicDataBean.goodsBean = goodsBean
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    override fun getPhotoFailure(errorMsg: String) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the photo selector once it exists, so camera or gallery returns can
        // reach getPhotoSuccess.
        if (photoSelector != null) {
            photoSelector!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onCommentBtClick(position: Int) {
        // The row item is cast to GoodsOrderBean; a sending or failed local comment blocks a new
        // one with a tip popup.
        if (mPresenter.checkSendingOrSendFailedComment(mListDatas[position] as GoodsOrderBean)) {
            showAuditTipPopupWindow(getString(R.string.has_loacl_commented_tip))
        } else {
            mPresenter.checkCanSendingComment(mListDatas[position] as GoodsOrderBean)
        }
    }

    override fun onCommentBtLongClick(position: Int) {

    }

    /* ----- override -----*/
    override fun showToolbar(): Boolean {
        return false
    }

    override fun usePermisson(): Boolean {
        return true
    }

    override fun onEmptyViewClick() {
        val state = mEmptyView?.errorState
        // Taps reload only when the error state is 1; any other state, or a missing empty view,
        // ignores the tap.
        if (state != null && state == 1) {
            super.onEmptyViewClick()
        }
    }

    override fun useEventBus(): Boolean {
        // Required for the @Subscriber handler above to receive events.
        return true
    }

    override fun getUserType(): String {
        return "user"
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_noorder
    }

    companion object {

        /**
         * The container passes an empty Bundle here.
         */
        fun newInstance(bundle: Bundle): PurchaseHistoryListFragment {
            val fragment = PurchaseHistoryListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
