/*
 * Hosts the chat settings fragment, built from the intent's extras, and wires its presenter by
 * hand: the presenter takes the fragment as its view, then receives the application context and
 * has its listeners set up, in that order.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * A chat's settings; the extras are the chat's (ChatActivity.BUNDLE_CHAT_ID, BUNDLE_IS_GROUP).
 */
public class ChatInfoActivity extends TSActivity<ChatInfoPresenter, ChatInfoFragment> {
    @Override
    protected ChatInfoFragment getFragment() {
        return ChatInfoFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        mPresenter = new ChatInfoPresenter(mContanierFragment);
        BasePresenter_MembersInjector.injectMContext(mPresenter, AppApplication.AppComponentHolder.getAppComponent().Application());
        BasePresenter_MembersInjector.injectSetupListeners(mPresenter);
    }
}
