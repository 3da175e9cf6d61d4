/*
 * Loads the express tracking list for the order the view holds, and decides whether that order can
 * still take a goods comment. requestNetData replaces any running request with a fresh
 * getExpressList call, and requestCacheData always reports an empty cache, so list data comes only
 * from the network. checkCanSendingComment asks the server for the order's current state, while
 * checkSendingOrSendFailedComment scans this user's locally stored unsent dynamics. An event bus
 * subscriber marks the order as commented once a dynamic carrying a commodity has been sent.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScoped
class OrderDetailPresenter @Inject constructor(
        rootView: OrderDetailContract.View
) : AppBasePresenter<OrderDetailContract.View>(rootView), OrderDetailContract.Presenter {

    /**
     * Holds the in-flight express list request so that a new load can cancel it before starting
     * another.
     */
    private var subscription: Subscription? = null
    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl

    @Inject
    lateinit var mShopRepository: ShopRepository
    /**
     * Passing null tells the list view that nothing is cached; express data is never kept locally.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Unsubscribing the previous request stops an older, slower response from reaching the
        // view after a newer load has started.
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }
        // The order id is force-unwrapped, so this must only run once the view has an order; a
        // null order or id throws here.
        subscription = mShopRepository
                .getExpressList(mRootView.getGoodOrder()?.id!!)
                .subscribe(object : BaseSubscribeForV2<List<ExpressInfoBean>>() {

                               override fun onException(throwable: Throwable?) {
                                   super.onException(throwable)
                                   mRootView.onResponseError(throwable, isLoadMore)
                               }
                               override fun onFailure(message: String?, code: Int) {
                                   super.onFailure(message, code)
                                   mRootView.onResponseError(null, isLoadMore)
                               }
                               override fun onSuccess(data: List<ExpressInfoBean>) {
                                   mRootView.onNetResponseSuccess(data, isLoadMore)
                               }
                           })
        addSubscrebe(subscription)
    }

    /**
     * Returning false means fetched express entries are never stored.
     */
    override fun insertOrUpdateData(data: List<ExpressInfoBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    /**
     * Turns on event bus registration, so handleSendDynamic below receives the send-dynamic event.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    /**
     * Re-fetches the order from the server instead of trusting the passed copy. A comment_id of 0
     * means the order is not yet commented, and only then is the view told to open the comment
     * screen with the original bean.
     */
    override fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean) {
        addSubscrebe(
                mShopRepository.getGoddsOrderById(goodsOrderBean.id).subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                    override fun onSuccess(data: GoodsOrderBean) {
                        //是否已评
                        if (data.comment_id == 0L) {
                            mRootView.goSendGoodsComment(goodsOrderBean)
                        }

                    }
                })
        )

    }

    /**
     * Looks for one of this user's unsent or failed dynamics whose commodity points at this order.
     * For example, a pending dynamic with mall_order_id 42 makes order 42 return true. The first
     * match returns at once; if nothing matches, the result is false.
     */
    override fun checkSendingOrSendFailedComment(goodsOrderBean: GoodsOrderBean): Boolean {
        mDynamicDetailBeanV2GreenDao.getMySendingUnSuccessDynamic(AppApplication.getMyUserId(), 0L).forEach {
            if (it.commodity != null && it.commodity!!.mall_order_id != null && it.commodity!!.mall_order_id == goodsOrderBean.id) {
                return true
            }
        }

        return false
    }

    @Subscriber(tag = "event_send_dynamic_to_List")
    fun handleSendDynamic(dynamicBean: DynamicDetailBean) {
        // Acts only when the current user is not this order's shopkeeper and the sent dynamic has
        // a positive id and an attached commodity; every other event is ignored.
        if (mRootView.getGoodOrder()?.shopkeeper_id != AppApplication.getMyUserId() && dynamicBean.id != null && dynamicBean.id.toLong() > 0 && dynamicBean.commodity != null) {
            // 只处理发送
            addSubscrebe(
                    Observable.just(dynamicBean)
                            .observeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ dynamicBean ->
                                if (!dynamicBean.equals(-1)) {
                                    // 评论成功 更新商品列表 为已评
                                    mRootView.showSnackSuccessMessage(mContext.getString(R.string.goods_comment_success))
                                    // Any nonzero comment_id marks the local copy of the order as
                                    // commented, and initViewData then redraws from it without
                                    // reloading the order.
                                    mRootView.getGoodOrder()?.comment_id=1
                                    mRootView.initViewData()
                                }
                            }, { throwable ->
                                throwable.printStackTrace()
                            })

            )
        }
    }
}
