/*
 * Dagger module that holds the chat view given by ChatActivity and provides it to ChatPresenter.
 */
package com.evratix.thinksnsplus.modules.chat;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatPresenterModule {
    private final ChatContract.View mView;

    public ChatPresenterModule(ChatContract.View view) {
        mView = view;
    }

    @Provides
    ChatContract.View provideChatContractView() {
        return mView;
    }
}
