/*
 * Presenter for a knowledge-item detail screen that turns user actions (delete, collect toggle,
 * publish, global or category pinning, following the author) into repository requests and routes
 * each outcome back to the View as snackbar messages or state updates. Every request is handed to
 * addSubscrebe so the base presenter holds it, while the detail fetch also keeps its own
 * Subscription in a field so that a repeat call made during a running fetch is dropped. A fetched
 * item either goes to the deleted state or is pushed to the view with a read-only flag. Edits send
 * a freshly built SendKownledgeBean with one field set, then copy the resulting value onto the
 * caller's bean before handing that bean to the view.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.text.TextUtils
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject
import retrofit2.HttpException
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The view comes in through the constructor, but the repository is field-injected, so injection
 * must finish before any presenter method runs or the lateinit access throws.
 */
@FragmentScoped
class KownledgeDetailContanerPresenter @Inject constructor(
        rootView: KownledgeDetailContanerContract.View) :
        AppBasePresenter<KownledgeDetailContanerContract.View>(rootView)
        , KownledgeDetailContanerContract.Presenter {

    @Inject
    lateinit var kownledgeRepository: KownledgeRepository
    /**
     * Tracks only the detail fetch; it stays null until the first getCurrentKownledgeDetail call
     * and acts as its in-flight guard.
     */
    private var subscription: Subscription? = null

    /**
     * Shared by the success path (non-empty deleted_at) and both 404 paths, so all three lead the
     * view to the same deleted state.
     */
    private fun showKownledgeDeleted() {
        mRootView.kownledgeHasBeDeleted()
    }

    /**
     * The bean argument is not passed on; the view is only told to refresh its follow state.
     */
    private fun refreshFollowState(bean: UserInfoBean) {
        mRootView.updateFollowState()
    }

    /**
     * On success the view gets only a success snackbar; a failure shows the server's message and
     * an exception shows the generic network-error text.
     */
    override fun deleteKownledge(kownledgeBean: KownledgeBean, mallAdmin: Boolean) {
        addSubscrebe(kownledgeRepository.delKownledge(kownledgeBean.id.toString())
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    /**
     * isLiked picks the direction: true sends unCollect, false sends collect. Success pushes the
     * new state, and failure or exception pushes back the state the bean had before the call, e.g.
     * isLiked true gives updateCollection(false) on success and updateCollection(true) on error.
     */
    override fun doCollect(kownledgeBean: KownledgeBean) {
        var subscribe: Subscription? = null
        if (kownledgeBean.isLiked) {
            subscribe = kownledgeRepository.unCollectKownledge(kownledgeBean.id.toString())
                    .subscribe(object :BaseSubscribeForV2<Any>() {
                        override fun onSuccess(data: Any?) {
                            mRootView.updateCollection(false)
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.updateCollection(true)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.updateCollection(true)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    })
        }else{
            subscribe = kownledgeRepository.collectKownledge(kownledgeBean.id.toString())
                    .subscribe(object : BaseSubscribeForV2<Any>() {
                        override fun onSuccess(data: Any?) {
                            mRootView.updateCollection(true)
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.updateCollection(false)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.updateCollection(false)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    })
        }
        // Both branches assign subscribe, so a non-null subscription is always registered here.
        addSubscrebe(subscribe)
    }

    override fun getCurrentKownledgeDetail(data: KownledgeBean) {
        // a request is still running
        subscription?.apply {
            // isUnsubscribed turns true once the earlier fetch completes or is cancelled, so only
            // a fetch that is still running blocks a new one.
            if (!this.isUnsubscribed) {
                return
            }
        }
        // Network work runs on the io scheduler and callbacks on the main thread because every
        // callback touches the view.
        subscription = kownledgeRepository.getKownledgeById(data.id.toString(), mRootView.getWithExtras(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                    override fun onSuccess(data: KownledgeBean) {
                        // TextUtils.isEmpty treats both null and "" as empty, so only a non-empty
                        // deletion timestamp counts as deleted.
                        if (!TextUtils.isEmpty(data.deleted_at)) {
                            showKownledgeDeleted()
                        } else {
                            // Editable only for the current user's own item with no chapters: my
                            // author_id with chapters_count 0 gives false, while another author,
                            // or chapters_count 3, gives true.
                            val isReadOnly =
                                data.author_id != AppApplication.getMyUserId() || data.chapters_count != 0L
                            mRootView.updateCurrentKownledge(data, isReadOnly)
                        }
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        // A 404 reported as a failure means the item is gone, so it is shown as
                        // deleted rather than as an error.
                        if (code == 404) {
                            showKownledgeDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(message)
                        }
                    }

                    override fun onException(throwable: Throwable) {
                        // A 404 arriving as a Retrofit HttpException gets the same deleted
                        // handling; any other throwable shows the network-error text.
                        if (throwable is HttpException && throwable.code() == 404) {
                            showKownledgeDeleted()
                        } else {
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    }
                })
        // The field keeps the guard, and addSubscrebe lets the base presenter hold the same
        // subscription.
        addSubscrebe(subscription)
    }

    override fun handleUserFollowState(userInfo: UserInfoBean) {
        // userInfoRepository is not declared in this class, so it comes from the base presenter;
        // only emitted values are handled here, each passed to refreshFollowState.
        addSubscrebe(userInfoRepository.handleUserFollow(userInfo).subscribe {
            refreshFollowState(it)
        })
    }

    override fun publishKown(mKownledgeBean: KownledgeBean) {
        // Only status is set on the request body, so the edit asks the server to change just that
        // field.
        val bean = SendKownledgeBean()
        bean.status = 1
        addSubscrebe(kownledgeRepository.editKownledge(
                mKownledgeBean.id.toString(), bean)
                .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                    override fun onSuccess(data: KownledgeBean) {
                        // The caller's bean is marked status 1 locally instead of being replaced
                        // by the returned data, then pushed back to the view.
                        mKownledgeBean.status = 1
                        mRootView.updateCurrentKownledgeData(mKownledgeBean)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.publish_success))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    override fun topAllOrCancel(topToAll: Boolean, kownledgeBean: KownledgeBean) {
        val bean = SendKownledgeBean()
        // The flag is negated before sending: topToAll true sends isTopped false, and false sends
        // true.
        bean.isTopped = !topToAll
        addSubscrebe(kownledgeRepository.editKownledge(
                kownledgeBean.id.toString(), bean)
                .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                    override fun onSuccess(data: KownledgeBean) {
                        // Only topped_at is copied from the server's response, so the caller's
                        // bean keeps its other fields while reflecting the new pin time. The same
                        // success text is shown for pin and unpin.
                        kownledgeBean.topped_at = data.topped_at
                        mRootView.updateCurrentKownledgeData(kownledgeBean)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.kownledge_top_success))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    override fun topClassifyOrCancel(topToClassify: Boolean, kownledgeBean: KownledgeBean) {
        val bean = SendKownledgeBean()
        // As with global pinning, the argument is negated: topToClassify true sends
        // category_topped false.
        bean.setCategory_topped(!topToClassify)
        addSubscrebe(kownledgeRepository.editKownledge(
                kownledgeBean.id.toString(), bean)
                .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                    override fun onSuccess(data: KownledgeBean) {
                        // Only category_topped_at is taken from the response before the updated
                        // bean goes back to the view.
                        kownledgeBean.category_topped_at = data.category_topped_at
                        mRootView.updateCurrentKownledgeData(kownledgeBean)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.kownledge_top_success))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }
}
