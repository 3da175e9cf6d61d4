/*
 * Dagger module that keeps the view given at construction and supplies it wherever
 * MineIntegrationContract.View is injected, such as the MineCoinsPresenter constructor.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;

import dagger.Provides;

@dagger.Module
public class MineCoinsPresenterModule {

    MineIntegrationContract.View rootView;

    public MineCoinsPresenterModule(MineIntegrationContract.View rootView) {
        this.rootView = rootView;
    }

    @Provides
    MineIntegrationContract.View provideRootView() {
        return rootView;
    }

}
