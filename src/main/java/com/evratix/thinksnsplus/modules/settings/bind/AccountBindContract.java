package com.evratix.thinksnsplus.modules.settings.bind;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.password.findpassword.CodeFormView;

public interface AccountBindContract {
    interface View extends IBaseView<Presenter>, CodeFormView {
        void bindSuccess();
    }

    /** Of phone and email, one is given, the other null. */
    interface Presenter extends IBaseTouristPresenter {
        void getVertifyCode(String phone, String email);

        /** Binds the phone or email; a password given (twice alike) becomes the account's password. */
        void bindAccount(String phone, String email, String vertifyCode, String password, String surePassword);
    }
}
