/*
 * Lists the buyer's knowledge orders and lets the buyer publish a dynamic about a purchased item
 * as text, photos or video. A tap on an order's comment button goes to onCommentBtClick, which
 * checks for a local pending comment and otherwise asks the presenter. goSendKownComment then
 * stores the order's knowledge in selectedKownledge and opens the action popup. Each popup path
 * attaches selectedKownledge to a SendDynamicDataBean and opens SendDynamicActivity. Photo results
 * come back through onActivityResult or the tagged event, then photoSelector, then
 * getPhotoSuccess, so selectedKownledge must be set before any popup item runs.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.paid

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
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListAdapter
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import org.simple.eventbus.Subscriber

class PurchaseHistoryKownListFragment : KownOrderMsgListFragment(), KownOrderMsgListAdapter.OnCommentBtClickLisener,
        PhotoSelectorImpl.IPhotoBackListener {
    /**
     * Created lazily on the first showActionPopup call, so until then onActivityResult and the
     * event handler forward nothing.
     */
    private var photoSelector: PhotoSelectorImpl? = null
    private var actionPopupWindow: ActionPopupWindow? = null
    /**
     * Knowledge of the order chosen last, carrying that order's id; all three popup actions and
     * getPhotoSuccess read it.
     */
    private var selectedKownledge: KownledgeBean? = null
    /**
     * Returns false for a null bean, and true only when the file at the saved video path still
     * exists.
     */
    private fun hasVideoFile(sendDynamicDataBean: SendDynamicDataBean?): Boolean {
        return if (sendDynamicDataBean != null)
            FileUtils.isFileExists(sendDynamicDataBean.getVideoInfo().getPath())
        else
            false
    }

    private fun showActionPopup(kownledgeBean: KownledgeBean) {
        if (photoSelector == null) {
            // This fragment is passed in both roles, so the selector reports picked photos back to
            // getPhotoSuccess.
            photoSelector = DaggerPhotoSelectorImplComponent.builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build().photoSelectorImpl()
        }
        // The popup is built once and reused, so its items read selectedKownledge, which
        // goSendKownComment updates each time.
        if (actionPopupWindow != null) {
            actionPopupWindow!!.show()
            return
        }
        // Each item hides the popup before acting.
        actionPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .item2Str(getString(R.string.send_image_dynamic))
                .item3Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener {
                    actionPopupWindow?.hide()
                    sendWordDynamic()
                }
                .item2ClickListener {
                    actionPopupWindow?.hide()
                    // This static name marks which page asked for photos, and
                    // sendDynamicPhotFirstOpenSendDynamicPage compares against it before
                    // forwarding a result.
                    PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = PurchaseHistoryKownListFragment::class.java.simpleName
                    // Allows up to 9 photos.
                    photoSelector?.getPhotoListFromSelector(9, null)
                }
                .item3ClickListener {
                    actionPopupWindow?.hide()
                    // RxPermissions emits one boolean that is true only when both camera and
                    // microphone are granted.
                    mRxPermissions.request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                    ).subscribe { granted ->
                        if (granted) {
                            // Below 100 the video flow stops with an error.
                            if (DeviceUtils.getSDCardAvailableSize() < 100) {
                                showSnackErrorMessage(getString(R.string.storage_no_free))
                                return@subscribe
                            }

                            // A saved video draft whose file still exists is resumed with the
                            // selected knowledge attached; otherwise the video picker opens with
                            // that knowledge.
                            val sendData = SharePreferenceUtils.getObject(mActivity, "video_dynamic") as SendDynamicDataBean?
                            if (hasVideoFile(sendData)) {
                                // sendData is non-null here because hasVideoFile returns false for
                                // null.
                                sendData!!.setmKownledgeBean(selectedKownledge)
                                SendDynamicActivity.startToSendDynamicActivity(context, sendData)
                            } else {
                                VideoSelectActivity.startVideoSelectActivity(mActivity, false, selectedKownledge)
                            }
                        } else {
                            showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                        }
                    }
                }
                .bottomClickListener {
                    actionPopupWindow?.hide()
                }.build()
                .also {
                    it.show()
                }
    }

    /**
     * A text-only dynamic with no photos; its dynamicType of 1 differs from the 0 set in
     * getPhotoSuccess.
     */
    private fun sendWordDynamic() {
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong = 0
        sendDynamicDataBean.dynamicType = 1
        sendDynamicDataBean.setmKownledgeBean(selectedKownledge)
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun usePermisson(): Boolean {
        return true
    }

    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        // 选择相册后，将选择结果转发给 photoSelector 处理
        if (PurchaseHistoryKownListFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            // Forwards with request code 1000 and RESULT_OK whatever the event carried; a pick
            // started by another page fails the name check and is ignored.
            photoSelector?.onActivityResult(1000, Activity.RESULT_OK, data)

        }
    }

    /**
     * Builds a photo dynamic from the picked images, tied to the selected knowledge.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong = 0
        sendDynamicDataBean.dynamicPrePhotos = photoList
        sendDynamicDataBean.dynamicType = 0
        sendDynamicDataBean.setmKownledgeBean(selectedKownledge)
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    override fun getPhotoFailure(errorMsg: String) {
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_noorder
    }

    override fun onCommentBtLongClick(position: Int) {
    }

    override fun onEmptyViewClick() {
        // A tap retries loading only when the empty view is in error state 1; in any other state
        // it does nothing.
        if (mEmptyView?.getErrorState() == 1) {
            super.onEmptyViewClick()
        }
    }

    override fun getAdapter(): CommonAdapter<KownledgeOrderBean> {
        // The base adapter is cast to KownOrderMsgListAdapter, its comment button is shown, and
        // this fragment receives its clicks.
        return super.getAdapter().also {
            val kownOrderMsgListAdapter = it as KownOrderMsgListAdapter
            kownOrderMsgListAdapter.setOnCommentBtClickListener(this@PurchaseHistoryKownListFragment)
            kownOrderMsgListAdapter.setNeedShowComment(true)
        }
    }

    override fun onCommentBtClick(position: Int) {
        // If this order already has a comment sending or failed locally, a tip is shown instead of
        // starting a new one; position indexes mListDatas.
        if (mPresenter.checkSendingOrSendFailedComment(mListDatas[position])) {
            showAuditTipPopupWindow(getString(R.string.has_loacl_commented_tip))
            return
        }
        mPresenter.checkCanSendingComment(mListDatas[position])

    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        mRlListContainer.setBackgroundResource(R.color.bgColor)
    }

    override fun getUserType(): String {
        return "user"
    }

    override fun goSendKownComment(kownledgeOrderBean: KownledgeOrderBean) {
        // A null knowledge still clears selectedKownledge, but no popup opens.
        selectedKownledge = kownledgeOrderBean.getKnowledge()
        selectedKownledge?.setKown_order_id(kownledgeOrderBean.id)
        selectedKownledge?.let {
            showActionPopup(it)
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super handles the result first, then the selector gets a chance at it.
        photoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun newInstance(bundle: Bundle): PurchaseHistoryKownListFragment {
            val orderListFragment = PurchaseHistoryKownListFragment()
            orderListFragment.arguments = bundle
            return orderListFragment
        }
    }
}
