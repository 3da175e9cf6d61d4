/*
 * Contract for the certification screen: the presenter loads the user's current certification and
 * sends a filled one, and the view shows the status and the outcome of sending.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;

public interface CertificationInputContract {
    interface View extends IBaseView<Presenter> {
        /** The user's certification so far; null when they have none. */
        void updateCertification(UserCertificationInfo certification);

        void sendSuccess();

        /**
         * The message is shown to the user exactly as given.
         */
        void sendFailure(String message);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getCertificationInfo();

        void sendCertification(UserCertificationInfo certification);
    }
}
