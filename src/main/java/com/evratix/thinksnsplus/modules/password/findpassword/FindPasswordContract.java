/*
 * The contract between the password-reset screen and its presenter. The view adds only a success
 * call to the verify-code form methods, and the presenter takes the phone or the email for both
 * requests.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface FindPasswordContract {
    interface View extends IBaseView<Presenter>, CodeFormView {
        void findPasswordSuccess();
    }

    /** Of phone and email, one is given, the other null. */
    interface Presenter extends IBaseTouristPresenter {
        void getVertifyCode(String phone, String email);

        /**
         * The same phone and email as the code request, plus the code and the new password.
         */
        void findPassword(String phone, String email, String vertifyCode, String password);
    }
}
