/*
 * Presenter for a paged list of shop goods orders. The view's userType picks the repository query,
 * and the results are passed back to the view. The view's listDatas is the shared state.
 * handleSendDynamic updates it when a comment dynamic is sent, and deleteOrder removes an order
 * from it. findOrderIndex, checkCanSendingComment and checkSendingOrSendFailedComment match orders
 * to comment dynamics by comparing the commodity's mall_order_id with the order id.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

@FragmentScoped
class GoodsOrderMsgListPresenter @Inject
constructor(rootView: GoodsOrderMsgListContract.View) : AppBasePresenter<GoodsOrderMsgListContract.View>
(rootView), GoodsOrderMsgListContract.Presenter {


    @Inject
    lateinit var mShopRepository: ShopRepository
    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl


    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // The cache never holds data: each call reports null to the view and passes isLoadMore
        // through unchanged.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

        // Every branch passes maxId in the same argument position for paging. The else branch also
        // queries as "user", but with a different status filter string than the "user" branch.
        val goodsOrderList = when (mRootView.userType) {

            "admin" -> mShopRepository.getGoodsOrderList(
                    "admin", null, null, null, null, null, null, null, null, null, maxId, null)
            "shopkeeper" -> {
                // The unread count is cleared only on a first load or refresh, not on load-more.
                // When the clear succeeds, "goods_order" is posted on the EventBus with the tag
                // "update_notice_clean".
                if (!isLoadMore) {
                    getUserInfoRepository().clearUserMessageCount("mall_selling_commodity").subscribe(object : BaseSubscribeForV2<Any>() {
                        override fun onSuccess(data: Any?) {
                            EventBus.getDefault().post("goods_order", "update_notice_clean")
                        }
                    })
                }
                mShopRepository.getGoodsOrderList(
                        "shopkeeper", null, null, null, null, null, null, null, null, null, maxId, null)
            }
            "user" -> mShopRepository.getGoodsOrderList(
                    "user", null, null, null, null, "1,2", null, null, null, null, maxId, null)
            else -> mShopRepository.getGoodsOrderList(
                    "user", null, null, null, null, "21", null, null, null, null, maxId, null)
        }

        addSubscrebe(goodsOrderList.subscribe(object : BaseSubscribeForV2<List<GoodsOrderBean>>() {
            override fun onSuccess(data: List<GoodsOrderBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

            // A failure gives the view a null throwable, while an exception passes the throwable
            // on. Both run only after the base class has handled the error.
            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.onResponseError(null, isLoadMore)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onResponseError(throwable, isLoadMore)
            }
        }))
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun needsCache(): Boolean {
        return true
    }

    // Returns false without storing anything, which matches requestCacheData never returning
    // cached orders.
    override fun insertOrUpdateData(data: List<GoodsOrderBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    // Scans the list linearly and returns the index of the first order whose id equals the
    // commodity's mall_order_id. It returns -1 if that id is null or nothing matches. For example,
    // with ids [5, 8, 12] and mall_order_id 8, the result is 1. The caller must make sure
    // commodity is non-null.
    fun findOrderIndex(dynamicBean: DynamicDetailBean): Int {
        mRootView.listDatas.forEach {
            if (dynamicBean.commodity.mall_order_id != null && dynamicBean.commodity.mall_order_id == it.id) {
                return mRootView.listDatas.indexOf(it)
            }
        }
        return -1
    }

    override fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean) {
        // Fetches the order from the server again. The send-comment screen opens only when the
        // server's comment_id is 0, and it is given the list's own bean, not the fetched one.
        addSubscrebe(mShopRepository.getGoddsOrderById(goodsOrderBean.id).subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
            override fun onSuccess(data: GoodsOrderBean) {
                if (data.comment_id == 0L) {
                    mRootView.goSendGoodsComment(goodsOrderBean)
                }
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
            }
        }))
    }

    override fun checkSendingOrSendFailedComment(goodsOrderBean: GoodsOrderBean): Boolean {
        // Reads the current user's dynamics that are still sending or failed to send. The result
        // is true if any of them carries a commodity whose mall_order_id is this order's id.
        val result = mDynamicDetailBeanV2GreenDao.getMySendingUnSuccessDynamic(AppApplication.getMyUserId(), 0L)
        result.forEach {
            if (it.commodity != null && it.commodity.mall_order_id != null && it.commodity.mall_order_id == goodsOrderBean.id) {
                return true
            }
        }
        return false
    }


    /**
     * Marks the order belonging to a sent comment dynamic as commented.
     */
    @Subscriber(tag = "event_send_dynamic_to_update_order_list")
    fun handleSendDynamic(dynamicBean: DynamicDetailBean) {
        // Continues only for the "user" role and only for a dynamic with a positive id and an
        // attached commodity. The commodity check is needed because findOrderIndex dereferences
        // commodity without checking it.
        if (mRootView.userType != "user" || dynamicBean.id == null || dynamicBean.id!! <= 0 || dynamicBean.commodity == null) {
            return
        }
        // The index search runs on the computation scheduler. Changing listDatas and showing the
        // snack both happen on the main thread.
        addSubscrebe(Observable.just(dynamicBean)
                .observeOn(Schedulers.computation())
                .map {
                    return@map findOrderIndex(dynamicBean)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A dynamic whose order is not in the list is ignored.
                    if (it == -1) {

                    } else {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.goods_comment_success))
                        // Sets comment_id to a nonzero value, the same field that
                        // checkCanSendingComment tests against 0.
                        mRootView.listDatas[it].comment_id = 1
                        mRootView.refreshData()
                    }


                }, {
                    it.printStackTrace()
                }))


    }

    override fun deleteOrder(position: Int) {
        val order = mRootView.listDatas[position]
        // For "shopkeeper" the flag of 1 goes in the fifth argument. For "user" and every other
        // role it goes in the fourth.
        val goddsOrder = when (mRootView.userType) {
            "shopkeeper" -> mShopRepository.updateGoodsOrder(mRootView.listDatas[position].id, null,
                    null, null, 1)
            "user" -> mShopRepository.updateGoodsOrder(mRootView.listDatas[position].id, null,
                    null, 1, null)
            else -> mShopRepository.updateGoodsOrder(mRootView.listDatas[position].id, null,
                    null, 1, null)
        }
        addSubscrebe(goddsOrder.subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onSuccess(data: Any?) {
                // The row of the order sent is removed, wherever the list has moved it since.
                mRootView.listDatas.removeAll { it.id == order.id }
                mRootView.refreshData()
            }

            override fun onException(throwable: kotlin.Throwable?) {
                super.onException(throwable)
                // On an exception, a generic network error string is shown rather than the
                // throwable's message.
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }
        }))
    }

}
