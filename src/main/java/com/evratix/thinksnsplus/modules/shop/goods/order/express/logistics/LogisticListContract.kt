/*
 * Pairs the logistics list view, whose rows are ExpressDetailBean items, with its presenter, whose
 * own two calls each take a Long id.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean

interface LogisticListContract {
    interface View : ITSListView<ExpressDetailBean, Presenter> {
        /** The parcel as the server has it now. */
        fun getDataSuccesss(expressInfoBean: ExpressInfoBean)

        /**
         * Non-null in Kotlin: an implementer has to return a bean, never null.
         */
        fun getExpressInfo(): ExpressInfoBean
    }

    interface Presenter : ITSListPresenter<ExpressDetailBean> {
        fun delExpressInfo(id: Long)

        fun getSingleExpressInfo(id: Long)
    }
}
