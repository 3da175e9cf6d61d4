package com.evratix.thinksnsplus.modules.password.findpassword;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;

/**
 * A server call of a verify-code form: a failure stops the spinner, lets the form be sent again and
 * shows why.
 */
public abstract class CodeFormSubscriber<T> extends BaseSubscribeForV2<T> {
    private final CodeFormView mView;
    private final Context mContext;

    /**
     * Keeps the view and context so the form can be reset on failure.
     */
    protected CodeFormSubscriber(CodeFormView view, Context context) {
        mView = view;
        mContext = context;
    }

    @Override
    protected void onFailure(String message, int code) {
        mView.setVerifyCodeLoading(false);
        mView.setSureBtEnabled(true);
        mView.showMessage(message);
    }

    @Override
    protected void onException(Throwable throwable) {
        // An exception shows as a network error and goes through the same reset.
        onFailure(mContext.getString(R.string.err_net_not_work), 0);
    }
}
