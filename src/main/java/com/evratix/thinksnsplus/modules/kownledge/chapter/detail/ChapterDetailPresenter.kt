/*
 * Backs a chapter detail screen. It deletes, publishes and reloads a chapter, looks up the
 * reader's order for the chapter's knowledge item, records the last chapter read, and shares the
 * chapter to WeChat. Each request goes through the injected repository and is subscribed with a
 * BaseSubscribeForV2 callback object, and the subscription is handed to addSubscrebe; results go
 * back to the screen through mRootView. Publishing and read-position updates are also posted on
 * EventBus under string tags for other subscribers. The presenter is its own share callback
 * listener, and its only mutable state is the lazily built share policy.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import android.graphics.Bitmap

import androidx.fragment.app.Fragment

import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.ShareContent
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository

import javax.inject.Inject

import org.simple.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class ChapterDetailPresenter @Inject constructor(
        rootView: ChapterDetailContract.View
) : AppBasePresenter<ChapterDetailContract.View>(rootView), ChapterDetailContract.Presenter, OnShareCallbackListener {

    /**
     * Stays null until the first share call, then that instance is reused for later shares.
     */
    private var sharePolicy: UmengSharePolicyImpl? = null

    /**
     * Field-injected, so any request method called before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    private fun notifyChapterDeleted() {
        mRootView.chapterHasBeDeleted()//通知列表章节已被删除
    }

    /**
     * A network exception shows a generic error, while a server failure shows the server's own
     * message. The view is only told of the deletion on success.
     */
    override fun deleteChapter(chapterBean: ChapterBean, mallAdmin: Boolean) {
        kownledgeRepository.delChapter(chapterBean.id.toString()).subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            // A successful delete shows a message and tells the view the chapter is gone.
            override fun onSuccess(data: Any?) {
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                notifyChapterDeleted()
            }
        }).run { addSubscrebe(this) }
    }

    /**
     * Authors skip the lookup entirely. Everyone else gets exactly one getKownledgeOrderSuccess
     * call: the first order found, or null on an empty list, an exception or a failure.
     */
    override fun getKownOrder(chapterBean: ChapterBean) {
        //判断是否是作者本人
        if (mRootView.isAuthor) return
        // The id is sent to the order list query as an Int, so a knowledge_id outside the Int
        // range is truncated by toInt.
        val id = chapterBean.knowledge_id.toInt()
        addSubscrebe(kownledgeRepository.getKownledgeOrderList("user", null, null, null, null, id, "2",
                null, null, null, null, null, null, mRootView.withExtras)
                .subscribe(object : BaseSubscribeForV2<List<KownledgeOrderBean>>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.getKownledgeOrderSuccess(null)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.getKownledgeOrderSuccess(null)
                    }

                    // The view gets only the first order; any further orders in the list are
                    // ignored.
                    override fun onSuccess(data: List<KownledgeOrderBean>) {
                        if (data.isEmpty() || data.size <= 0) {
                            mRootView.getKownledgeOrderSuccess(null)
                        } else {
                            mRootView.getKownledgeOrderSuccess(data[0])
                        }
                    }

                }))

    }

    /**
     * Share start and custom callbacks need no feedback, so they are left empty.
     */
    override fun onStart(share: Share?) {
    }

    override fun onError(share: Share, throwable: Throwable) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCancel(share: Share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    override fun onSuccess(share: Share, resourceId: Long?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onCustomCallBack(share: Share?) {
    }

    /**
     * The request body sets only the published flag. The local bean is marked published only after
     * the server accepts the update, so a failed request leaves it unchanged.
     */
    override fun publishChapter(mChapterBean: ChapterBean) {
        val sendChapterBean = SendChapterBean()
        sendChapterBean.setPublished(true)
        addSubscrebe(kownledgeRepository.updateChapter(mChapterBean.id.toString(), sendChapterBean)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: Any?) {
                        mChapterBean.setPublished(true)
                        // Listeners registered for the tag "event_update_chapter_list" receive the
                        // same bean instance that was just marked published.
                        EventBus.getDefault().post(mChapterBean, "event_update_chapter_list")
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.publish_success))
                    }
                }))
    }

    /**
     * Title comes from the parent knowledge item and content from the chapter title. The link is
     * built from the chapter id.
     */
    override fun share(mChapterBean: ChapterBean, bitmap: Bitmap?) {
        if (null == sharePolicy) {
            sharePolicy = UmengSharePolicyImpl(mContext)
        }
        val shareContent = ShareContent()
        shareContent.isUseMiniprogram = false
        shareContent.setBitmap(bitmap)
        shareContent.title = mChapterBean.knowledge.title
        shareContent.content = mChapterBean.title
        shareContent.setUrl(UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/knowledge?", mChapterBean.id))
        sharePolicy?.setShareContent(shareContent)

        // The view must be a Fragment, because this cast throws a ClassCastException for any other
        // view. The presenter is passed as the listener, so the share outcome arrives in onError,
        // onCancel or onSuccess above.
        sharePolicy?.shareWechat((mRootView as Fragment).activity, this)
    }

    /**
     * Sends the order id together with the id of the chapter currently shown by the view. Failures
     * are only logged.
     */
    override fun updOrderChapterRead(kownledgeOrderBean: KownledgeOrderBean) {
        addSubscrebe(kownledgeRepository.updateKownledgeOrder(kownledgeOrderBean.id.toLong(),null,null,null,null,mRootView.chapterBean.id.toInt())
                .subscribe(object :BaseSubscribeForV2<KownledgeOrderBean>(){
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        LogUtils.d("onSuccess", "update chapter location exception:")
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        LogUtils.d("onSuccess", "update chapter location fail:$message")
                    }

                    override fun onSuccess(data: KownledgeOrderBean) {
                        LogUtils.d("onSuccess", "update chapter location sus")
                        // The order bean passed in is updated, not the one the server returns. It
                        // gets the view's current chapter and its knowledge item before it is
                        // posted to listeners on "event_update_order_read_chapter".
                        kownledgeOrderBean.last_read_chapter = mRootView.chapterBean
                        kownledgeOrderBean.knowledge = mRootView.chapterBean.knowledge
                        EventBus.getDefault().post(kownledgeOrderBean, "event_update_order_read_chapter")
                    }

                }))
    }

    /**
     * Reloads the chapter by id and replaces the view's data with the fetched copy. The inner data
     * parameter shadows the argument, so the view receives the server's version.
     */
    override fun updateCurrentChapter(data:ChapterBean) {
        addSubscrebe(kownledgeRepository.getChapterById(data.id.toString(),mRootView.withExtras)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseSubscribeForV2<ChapterBean>(){
                    // Unlike the other handlers, this one does not call super. The throwable goes
                    // straight to the view's error handling.
                    override fun onException(throwable: Throwable) {
                        mRootView.onResponseError(throwable)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: ChapterBean) {
                        mRootView.updateCurrentChapterData(data)
                    }

                }))

    }


}
