/*
 * Loads, deletes and updates the knowledge orders shown by the list view, and picks the request by
 * the view's user type. Cache loading reports null at once and insertOrUpdateData returns false,
 * so list data comes only from the network through requestNetData. Each request is registered with
 * addSubscrebe, and its results return to mRootView as list responses, snack messages or a
 * refresh. Because useEventBus is true, handleSendDynamic receives sent-dynamic events and marks
 * the matching order's row as commented.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class KownOrderMsgListPresenter @Inject constructor(rootView: KownOrderMsgListContract.View) :
    AppBasePresenter<KownOrderMsgListContract.View>(rootView),
    KownOrderMsgListContract.Presenter {


    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl


    override fun checkCanSendingComment(kownledgeOrderBean: KownledgeOrderBean) {
        mRootView.run {
            // The order is fetched again by id, and the comment screen opens only if the returned
            // comment_id is 0. Otherwise nothing is shown.
            addSubscrebe(kownledgeRepository.getKownOrderById(kownledgeOrderBean.id).subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>() {
                override fun onSuccess(data: KownledgeOrderBean) {
                    if (data.comment_id == 0) {
                        mRootView.goSendKownComment(kownledgeOrderBean)
                    }
                }
            }))
        }
    }

    override fun checkSendingOrSendFailedComment(kownledgeOrderBean: KownledgeOrderBean): Boolean {
        // This returns true at the first locally stored sending or failed dynamic of the current
        // user whose knowledge points at this order's id. With an empty list it returns false.
        val list = mDynamicDetailBeanV2GreenDao.getMySendingUnSuccessDynamic(AppApplication.getMyUserId(), 0L)
        list.forEach {
            if (it.knowledge != null && it.knowledge.kown_order_id == kownledgeOrderBean.id) {
                return true
            }
        }
        return false
    }

    /**
     * The order at the position is captured when the request starts, and onSuccess removes the row
     * with that order's id.
     */
    override fun deleteOrder(position: Int) {
        mRootView.run {
            // The order is read before the request starts, so onSuccess can match it by id even if
            // the list has changed in the meantime.
            val order = getListDatas()[position]

            // The author type passes the trailing 1 as the fifth argument, and the user type and
            // any other type pass it as the fourth.
            val observable = when (getUserType()) {
                KownOrderMsgListFragment.AUTHOR_TYPE -> {
                    kownledgeRepository.deleteKownOrder(getListDatas()[position].id, null, null, null, 1)

                }
                KownOrderMsgListFragment.USER_TYPE -> {
                    kownledgeRepository.deleteKownOrder(getListDatas()[position].id, null, null, 1)
                }
                else -> {
                    kownledgeRepository.deleteKownOrder(getListDatas()[position].id, null, null, 1)
                }
            }

            addSubscrebe(observable.subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>() {
                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    // An exception shows the generic network error string, while a server failure
                    // shows the server's own message.
                    mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                }

                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                    mRootView.showSnackErrorMessage(message)
                }

                override fun onSuccess(data: KownledgeOrderBean?) {
                    mRootView.run {
                        // Removal matches by id and not by position. For example, if order id 57
                        // was at index 2 and a refresh moves it to index 1, the right row is still
                        // removed, and every row with that id goes.
                        getListDatas().removeAll { it.id == order.id }
                        refreshData()
                    }
                }
            }))
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }


    override fun insertOrUpdateData(data: List<KownledgeOrderBean>, isLoadMore: Boolean) = false

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // A null cache result lets the base list go straight on to the network request.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.run {

            val observable = when (getUserType()) {
                KownOrderMsgListFragment.AUTHOR_TYPE -> {
                    // Only a first-page load of the author list clears the "selling_knowledge"
                    // message count. This runs beside the list request, and an event is posted
                    // only once it succeeds.
                    if (!isLoadMore)
                        addSubscrebe(getUserInfoRepository().clearUserMessageCount("selling_knowledge")
                            .subscribe(object : BaseSubscribeForV2<Any>() {
                                override fun onSuccess(data: Any?) {
                                    EventBus.getDefault().post("konwledge_order", "update_notice_clean")
                                }
                            }))
                    // maxId is the paging cursor and is passed through unchanged.
                    kownledgeRepository.getKownledgeOrderList(KownOrderMsgListFragment.AUTHOR_TYPE,null, null, null, null, null, null,null,
                        null,null,null, maxId,null, getWithExtras())
                }
                KownOrderMsgListFragment.USER_TYPE -> {
                    // User orders are filtered to status "1,2"; any unknown type falls back to the
                    // same user list.
                    kownledgeRepository.getKownledgeOrderList(KownOrderMsgListFragment.USER_TYPE,null, null, null, null, null, "1,2",null,
                        null,null,null,maxId,null, getWithExtras())

                }
                "admin" -> {
                    // The admin list is requested without the "1,2" status filter.
                    kownledgeRepository.getKownledgeOrderList("admin",null, null, null, null, null, null,null,
                        null,null,null, maxId,null, getWithExtras())
                }
                else -> {
                    kownledgeRepository.getKownledgeOrderList(KownOrderMsgListFragment.USER_TYPE,null, null, null, null, null, "1,2",null,
                        null,null,null,maxId,null, getWithExtras())
                }
            }

            // onFailure passes a null throwable, so the view cannot tell a server failure from an
            // exception it was not given.
            addSubscrebe(observable.subscribe(object : BaseSubscribeForV2<List<KownledgeOrderBean>>() {
                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    mRootView.onResponseError(throwable, isLoadMore)
                }

                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                    mRootView.onResponseError(null, isLoadMore)
                }

                override fun onSuccess(data: List<KownledgeOrderBean>) {
                    mRootView.onNetResponseSuccess(data, isLoadMore)
                }
            }))
        }
    }


    override fun useEventBus() = true

    /**
     * This scans the current list and returns the index of the first order whose id equals the
     * dynamic's kown_order_id, or -1 if none matches. It needs dynamicBean.knowledge to be
     * non-null.
     */
    fun indexOfDynamicBean(dynamicBean: DynamicDetailBean): Int {
        mRootView.getListDatas().forEach { bean ->
            if (dynamicBean.knowledge.kown_order_id == bean.id) {
                return mRootView.getListDatas().indexOf(bean)
            }
        }
        return -1
    }

    /**
     * 评论动态成功后更新本地状态
     */
    @Subscriber(tag = "event_send_dynamic_to_update_order_list")
    fun handleSendDynamic(dynamicBean: DynamicDetailBean) {
        // Only user-type lists react. A dynamic with a null or non-positive id, or with no
        // knowledge attached, is ignored.
        if (mRootView.getUserType() != KownOrderMsgListFragment.USER_TYPE ||
            (dynamicBean.id ?: 0L) <= 0L ||
            dynamicBean.knowledge == null) {
            return
        }
        // The index is looked up on a computation thread, and the list change and refresh happen
        // on the main thread. The search reads the same list that the main thread changes.
        addSubscrebe(
            Observable.just(dynamicBean)
                .observeOn(Schedulers.computation()) // 在计算线程中计算
                .map {
                    // 查找数据的下标，没找到 index = -1
                    indexOfDynamicBean(dynamicBean)
                }
                .observeOn(AndroidSchedulers.mainThread())//回到主线程修改界面状态
                .subscribe({ integer ->
                    // 判断动态是否存在当前列表中
                    if (integer != -1) {
                        // 提示评论成功
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.goods_comment_success))
                        // A non-zero comment_id is also what checkCanSendingComment treats as
                        // already commented when the server returns it.
                        mRootView.getListDatas()[integer].comment_id = 1 //设置此处为 1  主要是不能直接评论
                        mRootView.refreshData()
                    }
                }, { e -> e.printStackTrace() })
        )
    }
}
