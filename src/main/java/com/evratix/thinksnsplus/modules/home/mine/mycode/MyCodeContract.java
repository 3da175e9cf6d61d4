package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.graphics.Bitmap;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The signed-in user's QR code: others scan it to open the user's page.
 */
public interface MyCodeContract {
    interface View extends IBaseView<Presenter> {
        void setMyInfo(UserInfoBean user);

        /**
         * The QR bitmap that others scan to open the user's page.
         */
        void setMyCode(Bitmap code);

        /** The user could not be loaded. */
        void showLoadError();
    }

    interface Presenter extends IBasePresenter {
        void createUserCodePic();

        /**
         * Shares the bitmap passed in, which does not have to be the one shown.
         */
        void shareMyCode(Bitmap code);
    }
}
