package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany

interface CompanyListContract {
    /**
     * An empty search box shows the list kept by setHotCompanyList.
     */
    interface View : ITSListView<ExpressCompany, Presenter> {
        /** The words typed in the search box. */
        fun getSearchKeyWords(): String

        /** Keeps the most used companies, shown again when the search box is emptied. */
        fun setHotCompanyList(expressCompanys: List<ExpressCompany>)
    }

    /**
     * This adds nothing to the list presenter; the search words are read from the view.
     */
    interface Presenter : ITSListPresenter<ExpressCompany>
}
