package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

/**
 * The view shows the address form and the presenter sends its changes to the server.
 */
interface AddGoodsAddressContract {
    interface View : IBaseView<Presenter> {
        /** The address as the server keeps it now. */
        fun onAddressSaved(address: GoodsAddressBean)

        /**
         * Gets the id that was passed to deleteAddress, once the server accepts the delete.
         */
        fun onAddressDeleted(id: Int)
    }

    interface Presenter : IBaseTouristPresenter {
        /** Adds the address (id 0) or changes the one with this id. */
        fun saveAddress(id: Int, name: String, phone: String, area: List<String>, detail: String, isDefault: Boolean)

        /**
         * On failure the view only shows a message and stays open.
         */
        fun deleteAddress(id: Int)
    }
}
