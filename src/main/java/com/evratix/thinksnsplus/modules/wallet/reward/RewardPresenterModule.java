/*
 * Dagger module that keeps the view passed in at construction and supplies it wherever
 * RewardContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardPresenterModule {
    private final RewardContract.View mView;

    public RewardPresenterModule(RewardContract.View view) {
        mView = view;
    }

    @Provides
    RewardContract.View provideRewardContractView() {
        return mView;
    }
}
