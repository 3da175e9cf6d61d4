/*
 * Presenter for a chat. Messages come from the chat SDK's local conversation for the chat id, and
 * the title comes from the app server. getChatInfo shows the messages first, then sets the title
 * from a group lookup or, for one user, from the locally kept user followed by the server's copy.
 * sendTextMessage sends through the SDK and shows the whole conversation again.
 */
package com.evratix.thinksnsplus.modules.chat;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import javax.inject.Inject;

/**
 * A conversation with a user or a group: its title from the app server (the user kept locally is
 * shown first), its messages through the chat SDK.
 */
public class ChatPresenter extends AppBasePresenter<ChatContract.View> implements ChatContract.Presenter {
    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    ChatGroupBeanGreenDaoImpl mChatGroupBeanGreenDao;
    @Inject
    BaseFriendsRepository mBaseFriendsRepository;
    @Inject
    ChatInfoRepository mRepository;
    @Inject
    UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;

    @Inject
    public ChatPresenter(ChatContract.View rootView) {
        super(rootView);
    }

    /**
     * The conversation type follows isGroup. The true flag has the SDK create the conversation
     * when none exists, so a chat with no history still has a conversation to read.
     */
    private EMConversation getConversation() {
        return EMClient.getInstance().chatManager().getConversation(mRootView.getChatId(), mRootView.isGroup()
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
    }

    @Override
    public void getChatInfo() {
        mRootView.showMessages(getConversation().getAllMessages());
        if (mRootView.isGroup()) {
            addSubscrebe(mRepository.getGroupInfo(mRootView.getChatId()).subscribe(new BaseSubscribeForV2<ChatGroupBean>() {
                @Override
                protected void onSuccess(ChatGroupBean data) {
                    // A group with no name falls back to a fixed group title.
                    mRootView.setChatTitle(data.getName() == null ? mContext.getString(R.string.chat_group) : data.getName());
                }
            }));
            // Groups stop here, because the user lookups below need a numeric chat id.
            return;
        }
        // In a one-to-one chat, the chat id must be a user id made of digits, or parseLong throws.
        long userId = Long.parseLong(mRootView.getChatId());
        UserInfoBean cached = mUserInfoBeanGreenDao.getSingleDataFromCache(userId);
        if (cached != null) {
            // The stored name shows at once, and the server's answer below replaces it when it
            // arrives.
            mRootView.setChatTitle(cached.getName());
        }
        addSubscrebe(mUserInfoRepository.getSpecifiedUserInfo(userId).subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data) {
                mRootView.setChatTitle(data.getName());
            }
        }));
    }

    @Override
    public void sendTextMessage(String text) {
        EMMessage message = EMMessage.createTxtSendMessage(text, mRootView.getChatId());
        // The chat type must match the conversation's type, so the message reaches the group or
        // the user this screen shows.
        message.setChatType(mRootView.isGroup() ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
        // The sender is the user's own id as text, which ChatFragment compares against to align
        // the user's own messages to END.
        message.setFrom(String.valueOf(AppApplication.getMyUserId()));
        EMClient.getInstance().chatManager().sendMessage(message);
        mRootView.showMessages(getConversation().getAllMessages());
    }
}
