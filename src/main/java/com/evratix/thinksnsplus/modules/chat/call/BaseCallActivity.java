package com.evratix.thinksnsplus.modules.chat.call;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * A call screen: full screen, its fragment runs the call on the chat SDK.
 */
public abstract class BaseCallActivity extends TSActivity<IBasePresenter, Fragment> {
    /** The other side's user id. */
    public static final String BUNDLE_USERNAME = "username";
    /** Whether the other side called. */
    public static final String BUNDLE_IS_COMING_CALL = "is_coming_call";

    /**
     * Nothing to inject: the fragment runs the call on the chat SDK, and there is no presenter.
     */
    @Override
    protected void componentInject() {
    }

    @Override
    public boolean useWindowFullScreen() {
        return true;
    }
}
