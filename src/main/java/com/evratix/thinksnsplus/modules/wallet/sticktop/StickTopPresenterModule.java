/*
 * Dagger module that keeps the view passed in at construction and provides it as the presenter's
 * StickTopContract.View.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import dagger.Module;
import dagger.Provides;

@Module
public class StickTopPresenterModule {
    private final StickTopContract.View mView;

    public StickTopPresenterModule(StickTopContract.View view) {
        mView = view;
    }

    @Provides
    StickTopContract.View provideView() {
        return mView;
    }
}
