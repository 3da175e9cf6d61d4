package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

public interface CompleteAccountContract {
    interface View extends IBaseView<Presenter> {
        void showErrorTips(String tip);

        /**
         * Shows the bind as running and blocks the button. loginFail undoes both.
         */
        void setLogining();

        void loginFail();

        void loginSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        /** Signs in to an existing account and binds the third-party sign-in to it. */
        void bindAccount(ThridInfoBean thridInfo, String account, String password);
    }
}
