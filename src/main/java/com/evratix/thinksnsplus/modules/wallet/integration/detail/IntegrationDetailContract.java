package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;

/** The points detail: the signed-in user's points orders, a page at a time. */
public interface IntegrationDetailContract {
    /**
     * No extra methods: paging and caching come from the shared list contract.
     */
    interface View extends ITSListView<RechargeSuccessBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<RechargeSuccessBean> {
    }
}
