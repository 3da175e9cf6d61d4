package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;

/** A presenter that knows the server settings and the user's activation state. */
public interface IBaseTouristPresenter extends IBasePresenter {
    /** True (and the user is told) when the current user must activate the account first. */
    boolean handleActiveControl();

    SystemConfigBean getSystemConfigBean();

    /** Display name of the in-app currency. */
    String getGoldName();

    /** Reloads the activation state from the server. */
    void getUserActiveInfoFromServer();
}
