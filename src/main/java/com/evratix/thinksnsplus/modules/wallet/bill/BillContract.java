package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;

/** The bill: the signed-in user's wallet orders, a page at a time. */
public interface BillContract {
    interface View extends ITSListView<RechargeSuccessBean, Presenter> {
        /** "income", "expenses", or null for every order. */
        String getBillType();
    }

    /**
     * Adds nothing to the shared list contract; paging and caching come from ITSListPresenter.
     */
    interface Presenter extends ITSListPresenter<RechargeSuccessBean> {
    }
}
