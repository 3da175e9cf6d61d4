package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import javax.inject.Inject

/**
 * Saves or deletes one shipping address of the signed-in user; a refusal is shown with the server's reason.
 */
@FragmentScoped
class AddGoodsAddressPresenter @Inject constructor(rootView: AddGoodsAddressContract.View) :
        AppBasePresenter<AddGoodsAddressContract.View>(rootView), AddGoodsAddressContract.Presenter {

    override fun saveAddress(id: Int, name: String, phone: String, area: List<String>, detail: String, isDefault: Boolean) {
        // Missing levels are sent as null, so a two-name area sends no county. Names after the
        // third are dropped.
        addSubscrebe(userInfoRepository.saveGoodsAddress(id, name, phone, area.getOrNull(0), area.getOrNull(1), area.getOrNull(2),
                detail, isDefault).subscribe(subscriber { data: GoodsAddressBean -> mRootView.onAddressSaved(data) }))
    }

    override fun deleteAddress(id: Int) {
        // The reply body is ignored. The view gets back the id it asked to delete.
        addSubscrebe(userInfoRepository.deleteGoodsAddress(id).subscribe(subscriber { _: Any? -> mRootView.onAddressDeleted(id) }))
    }

    private fun <T> subscriber(success: (T) -> Unit) = object : BaseSubscribeForV2<T>() {
        override fun onSuccess(data: T) = success(data)

        // A server refusal shows the server's message, which may be null.
        override fun onFailure(message: String?, code: Int) {
            mRootView.showSnackErrorMessage(message)
        }

        // Any thrown error is shown as the same generic network message.
        override fun onException(throwable: Throwable?) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
        }
    }
}
