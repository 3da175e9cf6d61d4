package com.evratix.common.mvp;

import android.app.Application;

/** Dagger members injector for {@link BasePresenter}, written by hand. */
public final class BasePresenter_MembersInjector {
    private BasePresenter_MembersInjector() {
    }

    public static void injectMContext(BasePresenter instance, Application mContext) {
        instance.mContext = mContext;
    }

    public static void injectSetupListeners(BasePresenter instance) {
        instance.setupListeners();
    }
}
