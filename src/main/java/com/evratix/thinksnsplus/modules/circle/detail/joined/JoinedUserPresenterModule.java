/*
 * Dagger module that binds the view given to its constructor, which JoinedUserPresenter's injected
 * constructor takes as rootView.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import dagger.Module;
import dagger.Provides;

@Module
public class JoinedUserPresenterModule {
    private final JoinedUserContract.View mView;

    public JoinedUserPresenterModule(JoinedUserContract.View view) {
        mView = view;
    }

    @Provides
    JoinedUserContract.View provideJoinedUserContractView() {
        return mView;
    }
}
