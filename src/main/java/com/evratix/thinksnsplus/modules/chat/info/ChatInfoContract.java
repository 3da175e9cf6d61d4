package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface ChatInfoContract {
    interface View extends IBaseView<Presenter> {
        /**
         * The other user's id for a one-to-one chat (parsed as a number), the group id otherwise.
         */
        String getChatId();

        boolean isGroup();

        void showUser(UserInfoBean user);

        void showGroup(ChatGroupBean group);

        void showLoadFailure();

        /** The group chat made from this chat, or the group was left: this screen closes. */
        void closeWithGroup(String groupId);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getChatInfo();

        /** Into the group, or a new group of this chat's two users and this one. */
        void addMember(UserInfoBean user);

        /**
         * Group only; the group as it now is comes back through showGroup.
         */
        void removeMember(UserInfoBean user);

        void renameGroup(String name);

        void changeGroupPortrait(String filePath);

        /** The owner dissolves the group, another member leaves it. */
        void deleteGroup();

        void clearMessages();

        /**
         * Acts on the chat id as a group through the SDK's group manager.
         */
        void blockMessages(boolean block);

        boolean isMessageBlocked();
    }
}
