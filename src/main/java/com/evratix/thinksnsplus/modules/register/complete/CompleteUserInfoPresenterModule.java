/*
 * Supplies a fixed contract view to the graph, so the presenter Dagger builds talks to the view
 * the module was created with.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import dagger.Module;
import dagger.Provides;

@Module
public class CompleteUserInfoPresenterModule {
    private final CompleteUserInfoContract.View mView;

    public CompleteUserInfoPresenterModule(CompleteUserInfoContract.View view) {
        mView = view;
    }

    @Provides
    CompleteUserInfoContract.View provideCompleteUserInfoContractView() {
        return mView;
    }
}
