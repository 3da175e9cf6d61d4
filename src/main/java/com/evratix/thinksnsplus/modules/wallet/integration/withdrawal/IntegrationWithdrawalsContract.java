package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;

/** Cashing points into money. */
public interface IntegrationWithdrawalsContract {
    /**
     * The presenter also shows its loading and error snacks on this view.
     */
    interface View extends IBaseView<Presenter> {
        /** The points were taken for a withdrawal. */
        void withdrawalsSuccess(String message);
    }

    interface Presenter extends IBaseTouristPresenter {
        /** Asks to cash amount points, within the config's limits; the server refuses more than the balance. */
        void withdraw(IntegrationConfigBean config, long amount);
    }
}
