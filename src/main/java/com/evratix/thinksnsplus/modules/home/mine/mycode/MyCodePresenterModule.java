/*
 * Hands Dagger the view given to its constructor, so each presenter built through this module
 * receives that same view.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCodePresenterModule {
    private final MyCodeContract.View mView;

    public MyCodePresenterModule(MyCodeContract.View view) {
        mView = view;
    }

    @Provides
    MyCodeContract.View provideMyCodeContractView() {
        return mView;
    }
}
