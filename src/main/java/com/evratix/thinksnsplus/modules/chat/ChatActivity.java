/*
 * Opens a chat. startChatActivity puts the chat id and group flag in the intent, getFragment hands
 * all the extras to the fragment as its arguments, and componentInject makes that fragment the
 * presenter's view.
 */
package com.evratix.thinksnsplus.modules.chat;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * A conversation with a user (the chat id is their user id) or a group (its id on the app server).
 */
public class ChatActivity extends TSActivity<ChatPresenter, ChatFragment> {
    public static final String BUNDLE_CHAT_ID = "chat_id";
    public static final String BUNDLE_IS_GROUP = "is_group";

    public static void startChatActivity(Context context, String chatId, boolean isGroup) {
        context.startActivity(new Intent(context, ChatActivity.class).putExtra(BUNDLE_CHAT_ID, chatId).putExtra(BUNDLE_IS_GROUP, isGroup));
    }

    @Override
    protected ChatFragment getFragment() {
        // The whole extras bundle becomes the arguments, so the fragment reads BUNDLE_CHAT_ID and
        // BUNDLE_IS_GROUP under the same keys.
        return ChatFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerChatComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chatPresenterModule(new ChatPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
