package com.evratix.thinksnsplus.modules.home;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

public interface HomeContract {
    interface View extends IBaseView<Presenter> {
        /** The signed-in user's chats for the message page: their group chats and the other users of their one-to-one chats. */
        void showChats(List<ChatGroupBean> groups, List<UserInfoBean> users);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * Loads both lists and calls showChats once, when both have arrived.
         */
        void getChats();
    }
}
