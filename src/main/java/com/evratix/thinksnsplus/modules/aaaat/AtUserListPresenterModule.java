/*
 * Dagger module that provides the view given at construction wherever an AtUserContract.View is
 * needed.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.Provides;

@dagger.Module
public class AtUserListPresenterModule {

    AtUserContract.View view;

    public AtUserListPresenterModule(AtUserContract.View view) {
        this.view = view;
    }

    @Provides
    AtUserContract.View provideView(){
        return this.view;
    }
}
