package com.evratix.thinksnsplus.modules.home.mine.scan;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Scanning a user's QR code opens the user's page.
 */
public interface ScanCodeContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Gets the loaded user, so the view can open that user's page.
         */
        void scanUserSuccess(UserInfoBean user);

        /** The code was not a user's, or the user could not be loaded: scan again. */
        void scanFailed(String message);
    }

    interface Presenter extends IBasePresenter {
        /**
         * result is the raw text the camera read. It may be any QR code, not only a user's.
         */
        void handleScanResult(String result);
    }
}
