package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;

/** A presenter that knows the server settings and the user's activation state. */
public interface IBaseTouristPresenter extends IBasePresenter {
    /** True (and the user is told) when the current user must activate the account first. */
    boolean handleActiveControl();

    SystemConfigBean getSystemConfigBean();

    /** Display name of the in-app currency. */
    String getGoldName();

    /** What an amount of points is worth in fen, at the site's points per yuan (config "currency"); nothing without it. */
    default int currency2Fen(int score) {
        IntegrationConfigBean currency = getSystemConfigBean() == null ? null : getSystemConfigBean().getCurrency();
        // Integer division truncates. At 10 points per yuan, 15 points give 15 * 100 / 10 = 150
        // fen. A ratio of 0 or below gives 0 rather than dividing by zero.
        return currency == null || currency.getRatio() <= 0 ? 0 : score * 100 / currency.getRatio();
    }

    /** Reloads the activation state from the server. */
    void getUserActiveInfoFromServer();
}
