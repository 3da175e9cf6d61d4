package com.evratix.thinksnsplus.modules.chat;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface ChatContract {
    interface View extends IBaseView<Presenter> {
        /**
         * In a one-to-one chat this is the other user's id and must parse as a long.
         */
        String getChatId();

        boolean isGroup();

        /** The other user's name or the group's. */
        void setChatTitle(String title);

        /**
         * Replaces whatever was shown before.
         */
        void showMessages(List<EMMessage> messages);
    }

    interface Presenter extends IBaseTouristPresenter {
        /** Shows the title from the server and the conversation's messages. */
        void getChatInfo();

        void sendTextMessage(String text);
    }
}
