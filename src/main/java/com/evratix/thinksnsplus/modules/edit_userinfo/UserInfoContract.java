package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;

import java.util.HashMap;
import java.util.List;

public interface UserInfoContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Called first with the kept tags, then again with the server's.
         */
        void updateTags(List<UserTagBean> tags);

        /** The user's certification; null when they have none. */
        void updateCertification(UserCertificationInfo certification);

        /** The changed info is saved. */
        void changeUserInfoSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * The signed-in user, taken from the app's login state.
         */
        UserInfoBean getCurrentUser();

        /** Shows the kept tags, then the server's. */
        void getUserTags();

        /**
         * The answer arrives through View.updateCertification.
         */
        void getCertificationInfo();

        /** Uploads the picked picture; it becomes the avatar when the info is saved. */
        void changeUserHeadIcon(String filePath);

        /** Saves the fields (name, bio, sex, location), with the uploaded avatar if there is one. */
        void changUserInfo(HashMap<String, String> fields);
    }
}
