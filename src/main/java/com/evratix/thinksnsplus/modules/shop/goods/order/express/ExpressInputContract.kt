package com.evratix.thinksnsplus.modules.shop.goods.order.express

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean

/**
 * The contract between the parcel-entry screen and its presenter.
 */
interface ExpressInputContract {
    /**
     * Failures never reach onExpressSaved. They come only as snack messages through the base view.
     */
    interface View : IBaseView<Presenter> {
        /** The parcel as the server keeps it now. */
        fun onExpressSaved(express: ExpressInfoBean)
    }

    /**
     * When expressId is set, orderId is not sent, so the parcel stays with its order.
     */
    interface Presenter : IBaseTouristPresenter {
        /** Ships the order with a new parcel (expressId null) or changes the parcel with this id. */
        fun saveExpress(expressId: Long?, orderId: Long, companyId: Long, number: String)
    }
}
