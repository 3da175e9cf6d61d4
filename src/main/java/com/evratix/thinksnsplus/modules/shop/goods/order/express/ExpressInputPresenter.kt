/*
 * Saves a parcel for ExpressInputFragment on the server and reports the outcome back to that view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository

class ExpressInputPresenter(rootView: ExpressInputContract.View, private val shopRepository: ShopRepository) :
        AppBasePresenter<ExpressInputContract.View>(rootView), ExpressInputContract.Presenter {

    override fun saveExpress(expressId: Long?, orderId: Long, companyId: Long, number: String) {
        // A null id creates a parcel on the order. Otherwise the parcel with that id is updated,
        // and orderId is not used.
        val save = if (expressId == null) shopRepository.createExpress(orderId, companyId, number)
        else shopRepository.updateExpress(expressId, companyId, number)
        addSubscrebe(save.subscribe(object : BaseSubscribeForV2<ExpressInfoBean>() {
            override fun onSuccess(data: ExpressInfoBean) {
                // The server's copy goes back to the view, which posts it and closes the screen.
                mRootView.onExpressSaved(data)
            }

            override fun onFailure(message: String?, code: Int) {
                // A server failure shows its own message, while any exception shows the network
                // error text.
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable?) {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }
        }))
    }
}
