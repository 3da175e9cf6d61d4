package com.evratix.thinksnsplus.modules.wallet;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;

/** A wallet call's subscriber that shows a refusal's message, or the network error, on the view. */
public abstract class WalletSubscriber<T> extends BaseSubscribeForV2<T> {
    private final IBaseView<?> mView;

    public WalletSubscriber(IBaseView<?> view) {
        mView = view;
    }

    /**
     * A refusal from the server carries its own message, which is shown as is.
     */
    @Override
    protected void onFailure(String message, int code) {
        mView.showSnackErrorMessage(message);
    }

    /**
     * Any other failure is shown as a network error, whatever its cause. Subclasses override this
     * to show their own text.
     */
    @Override
    protected void onException(Throwable throwable) {
        mView.showSnackErrorMessage(AppApplication.AppComponentHolder.getAppComponent().Application().getString(R.string.err_net_not_work));
    }
}
