package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean

interface AreaListContract {
    /**
     * The pick state lives in the view, and the presenter reads the parent id on every load.
     */
    interface View : ITSListView<BaseAddressBean, Presenter> {
        /** The area whose places are listed (0: the provinces). */
        fun getParentId(): Long
    }

    /** Loads the places of the view's area from the server. */
    interface Presenter : ITSListPresenter<BaseAddressBean>
}
