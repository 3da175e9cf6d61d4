/*
 * Both requests go through ShopRepository and are registered with addSubscrebe. Each success calls
 * back into the view, with updateGoods for a load and updateCollection for a collect change. A
 * failure shows the server's message as a snack. An exception shows the generic network error text
 * instead.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

/**
 * Loads one goods item and collects or uncollects it.
 */
@FragmentScoped
class GoodsDetailContanerPresenter @Inject constructor(rootView: GoodsDetailContanerContract.View) :
        AppBasePresenter<GoodsDetailContanerContract.View>(rootView), GoodsDetailContanerContract.Presenter {

    /**
     * Set as a member after construction, last among the injected fields, so it cannot be used in
     * the constructor.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun getCurrentGoodsDetail(goods: GoodsBean) {
        // Only goods.id is sent, and the passed object is left as it is; the view receives the
        // server's copy.
        addSubscrebe(mShopRepository.getGoodsDetail(goods.id)
                .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                    override fun onSuccess(data: GoodsBean) {
                        mRootView.updateGoods(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // The message may be null; it goes to the view unchanged.
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable?) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    override fun doCollect(goods: GoodsBean) {
        // The request goes the other way from the current state; a failure leaves that state shown.
        val collect = !goods.isLiked
        val request = if (collect) mShopRepository.collectGoods(goods.id) else mShopRepository.unCollectGoods(goods.id)
        addSubscrebe(request.subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any?) {
                // collect was fixed when the request started, so the view is told the state that
                // was requested, not one read again from goods.
                mRootView.updateCollection(collect)
            }

            override fun onFailure(message: String?, code: Int) {
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }
        }))
    }
}
