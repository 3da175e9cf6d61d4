package com.evratix.thinksnsplus.modules.personal_center.portrait;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.HashMap;

public interface HeadPortraitViewContract {
    /**
     * The view only receives the avatar upload state.
     */
    interface View extends IBaseView<Presenter> {
        /** upLoadState: 0 uploading, 1 changed, -1 failed. */
        void setUpLoadHeadIconState(int upLoadState, int taskId);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * May return null; the fragment then passes a null avatar.
         */
        UserInfoBean getCurrentUser(long user_id);

        /** Saves the user's fields; id is the upload state reported when they are saved. */
        void updateUserInfo(HashMap<String, String> userInfo, int id);

        /** Uploads the picture and makes it the signed-in user's avatar. */
        void changeUserHeadIcon(String filePath);
    }
}
