/*
 * Hands the view given at construction to Dagger as BindPhoneContract.View, which the presenter's
 * constructor needs.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import dagger.Module;
import dagger.Provides;

@Module
public class BindPhonePresenterModule {
    private final BindPhoneContract.View mView;

    public BindPhonePresenterModule(BindPhoneContract.View view) {
        mView = view;
    }

    @Provides
    BindPhoneContract.View provideBindPhoneContractView() {
        return mView;
    }
}
