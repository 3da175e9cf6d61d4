package com.evratix.thinksnsplus.modules.login.bind;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.password.findpassword.CodeFormView;

public interface BindPhoneContract {
    /**
     * The view is also a verify-code form, so CodeFormSubscriber can reset its spinner, submit
     * button and tip.
     */
    interface View extends IBaseView<Presenter>, CodeFormView {
        /** A new account was registered for the phone (and signed in). */
        void registerSuccess(AuthBean authBean);

        /** The phone (or the third-party sign-in) is bound to the signed-in account. */
        void bindPhoneSuccess();
    }

    /**
     * A bad phone or an empty code shows a tip and enables the submit button again, without
     * calling the server.
     */
    interface Presenter extends IBaseTouristPresenter {
        void getVertifyCode(String phone);

        /** Binds the phone to the signed-in account. */
        void bindPhone(String phone, String vertifyCode);

        /** Signs in to the phone's account, or registers one for it, and binds the third-party sign-in. */
        void thridRegisterOrBindByPhone(ThridInfoBean thridInfo, String phone, String vertifyCode);

        /** Binds the third-party sign-in to the account; null account and password: the signed-in one. */
        void bindThrid(String account, String password, ThridInfoBean thridInfo);
    }
}
