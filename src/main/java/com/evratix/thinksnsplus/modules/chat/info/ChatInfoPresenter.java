/*
 * Serves the chat settings screen: it reads the other user or the group from app server
 * repositories, applies group edits through them, and handles local messages and message blocking
 * through the chat SDK's client. Each server request is registered with addSubscrebe, and each
 * edit returns the changed group, which goes back to showGroup so the view redraws from the
 * server's answer. A failed load shows the network error state, while a failed edit shows the
 * server's message as a snack.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.Arrays;
import java.util.Collections;

import rx.Observable;

/**
 * A chat's settings: the other user, or the group from the app server (members, name, picture);
 * the messages and their blocking are the chat SDK's.
 */
public class ChatInfoPresenter extends AppBasePresenter<ChatInfoContract.View> implements ChatInfoContract.Presenter {
    private final ChatInfoRepository mRepository;

    public ChatInfoPresenter(ChatInfoContract.View rootView) {
        super(rootView);
        // The repository is built by hand; its upload repository is injected right after
        // construction, before any method can use it.
        ServiceManager serviceManager = AppApplication.AppComponentHolder.getAppComponent().serviceManager();
        mRepository = new ChatInfoRepository(serviceManager);
        ChatInfoRepository_MembersInjector.injectUpLoadRepository(mRepository, new UpLoadRepository(serviceManager));
    }

    @Override
    public void getChatInfo() {
        // In a one-to-one chat the chat id is the other user's id, parsed as a long.
        if (!mRootView.isGroup()) {
            addSubscrebe(getUserInfoRepository().getSpecifiedUserInfo(Long.parseLong(mRootView.getChatId()))
                    .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                        @Override
                        protected void onSuccess(UserInfoBean data) {
                            mRootView.showUser(data);
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            mRootView.showLoadFailure();
                        }
                    }));
            return;
        }
        addSubscrebe(mRepository.getGroupInfo(mRootView.getChatId()).subscribe(new BaseSubscribeForV2<ChatGroupBean>() {
            @Override
            protected void onSuccess(ChatGroupBean data) {
                mRootView.showGroup(data);
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showLoadFailure();
            }
        }));
    }

    @Override
    public void addMember(UserInfoBean user) {
        if (mRootView.isGroup()) {
            // An existing group gets the picked user added as a one-element list.
            updateGroup(mRepository.addGroupMembers(mRootView.getChatId(), Collections.singletonList(user.getUser_id())));
            return;
        }
        // A one-to-one chat becomes a new unnamed group: chat id "12" and picked user 34 give the
        // members [12, 34], and on success the screen closes and opens the new group's chat.
        addSubscrebe(mRepository.createGroup(null, Arrays.asList(Long.parseLong(mRootView.getChatId()), user.getUser_id()))
                .subscribe(new FailureSubscriber<ChatGroupBean>() {
                    @Override
                    protected void onSuccess(ChatGroupBean data) {
                        mRootView.closeWithGroup(data.getId());
                    }
                }));
    }

    @Override
    public void removeMember(UserInfoBean user) {
        updateGroup(mRepository.removeGroupMember(mRootView.getChatId(), user.getUser_id()));
    }

    @Override
    public void renameGroup(String name) {
        updateGroup(mRepository.updateGroupName(mRootView.getChatId(), name));
    }

    @Override
    public void changeGroupPortrait(String filePath) {
        updateGroup(mRepository.updateGroupPortrait(mRootView.getChatId(), filePath));
    }

    /**
     * Shared path for every edit that returns the updated group: success redraws, failure shows
     * the server's message.
     */
    private void updateGroup(Observable<ChatGroupBean> change) {
        addSubscrebe(change.subscribe(new FailureSubscriber<ChatGroupBean>() {
            @Override
            protected void onSuccess(ChatGroupBean data) {
                mRootView.showGroup(data);
            }
        }));
    }

    @Override
    public void deleteGroup() {
        addSubscrebe(mRepository.deleteGroup(mRootView.getChatId()).subscribe(new FailureSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // Only after the server confirms are the local conversation and its messages
                // deleted; the screen then closes with no group to open.
                EMClient.getInstance().chatManager().deleteConversation(mRootView.getChatId(), true);
                mRootView.closeWithGroup(null);
            }
        }));
    }

    @Override
    public void clearMessages() {
        // The last argument false looks up the conversation without creating one, so it is null
        // when none was ever stored and there is nothing to clear.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(mRootView.getChatId(), null, false);
        if (conversation != null) {
            conversation.clearAllMessages();
        }
        // The success message is shown whether or not a conversation existed.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.chat_messages_cleared));
    }

    @Override
    public void blockMessages(boolean block) {
        if (block) {
            EMClient.getInstance().groupManager().blockGroupMessage(mRootView.getChatId());
        } else {
            EMClient.getInstance().groupManager().unblockGroupMessage(mRootView.getChatId());
        }
    }

    @Override
    public boolean isMessageBlocked() {
        return EMClient.getInstance().groupManager().isGroupMessageBlocked(mRootView.getChatId());
    }

    /** Shows the server's refusal. */
    private abstract class FailureSubscriber<T> extends BaseSubscribeForV2<T> {
        /**
         * Edits report the server's message as a snack, unlike loading, which switches the screen
         * to the error state; subclasses only supply onSuccess.
         */
        @Override
        protected void onFailure(String message, int code) {
            mRootView.showSnackErrorMessage(message);
        }
    }
}
