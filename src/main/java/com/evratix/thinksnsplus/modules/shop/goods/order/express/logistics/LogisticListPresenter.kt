/*
 * Performs the two network calls behind the logistics screen: deleting a shipment and fetching its
 * latest state. Results go back to the fragment through snack messages or getDataSuccesss. The
 * list-loading hooks of the contract do nothing, since the fragment fills its list itself.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@FragmentScoped
class LogisticListPresenter @Inject
constructor(rootView: LogisticListContract.View) : AppBasePresenter<LogisticListContract.View>(rootView), LogisticListContract.Presenter {

    @Inject
    lateinit var shopRepository: ShopRepository

    // Holds only the latest fetch, so a new request can cancel one still in flight.
    private var subscription: Subscription? = null

    /**
     * 删除 物流信息
     */
    override fun delExpressInfo(id: Long) {
        val delismateSubOb = shopRepository.delExpress(id)
                .subscribe(object : BaseSubscribeForV2<Any?>() {
                    override fun onSuccess(data: Any?) {
                        // The fragment closes the screen when a success snack with exactly this
                        // text times out, so changing this message changes that flow.
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }
                })
        addSubscrebe(delismateSubOb)
    }


    override fun getSingleExpressInfo(id: Long) {
        // Cancelling the earlier fetch keeps an older, slower response from overwriting a newer
        // one in the view.
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }

        // The id argument is not read. The id comes from the view's current expressInfo, which for
        // this fragment is the same record it passed in.
        subscription = shopRepository.getSingleExpress(mRootView.getExpressInfo().id.toLong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<ExpressInfoBean>(){
                    override fun onSuccess(data: ExpressInfoBean?) {
                        // A null body would throw here rather than reach the view.
                        mRootView.getDataSuccesss(data!!)
                    }

                    override fun onException(throwable: Throwable) {
                        mRootView.showMessage(throwable.message)
                    }

                    override fun onFailure(message: String, code: Int) {
                        mRootView.showMessage(message)
                    }
                })

        addSubscrebe(subscription)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun insertOrUpdateData(data: MutableList<ExpressDetailBean>, isLoadMore: Boolean): Boolean {

        return false
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {

    }

}
