/*
 * Supplies a fixed contract view to the graph, so the presenter Dagger builds talks to the view
 * the module was created with.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import dagger.Module;
import dagger.Provides;

@Module
public class UserRankListPresenterModule {
    private final UserRankListContract.View mView;

    public UserRankListPresenterModule(UserRankListContract.View view) {
        mView = view;
    }

    @Provides
    UserRankListContract.View provideContractView() {
        return mView;
    }
}
