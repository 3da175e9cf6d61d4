/*
 * Pairs the login screen with its presenter. The presenter signs in by account and password or by
 * phone and verification code, and can request a code or list past accounts. It reports back
 * through the view's sign-in state, error and verification-code button calls.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AccountBean;

import java.util.List;

public interface LoginContract {
    interface View extends IBaseView<Presenter> {
        void setLogining();

        void loginSuccess();

        void loginFail();

        void showErrorTips(String message);

        void setVertifyCodeBtEnabled(boolean enabled);

        void setVertifyCodeBtText(String text);

        void setVertifyCodeLoading(boolean loading);
    }

    interface Presenter extends IBaseTouristPresenter {
        void login(String account, String password);

        void loginByVertifyCode(String phone, String vertifyCode);

        void getVertifyCode(String phone);

        /** Accounts that signed in on this device, newest first. */
        List<AccountBean> getAllAccountBean();
    }
}
