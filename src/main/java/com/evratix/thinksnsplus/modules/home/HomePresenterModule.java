/*
 * Supplies the home view that HomeActivity passes in, its HomeFragment, to HomePresenter's
 * constructor.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.Module;
import dagger.Provides;

@Module
public class HomePresenterModule {
    private final HomeContract.View mView;

    public HomePresenterModule(HomeContract.View view) {
        mView = view;
    }

    @Provides
    HomeContract.View provideMessageContractView() {
        return mView;
    }
}
