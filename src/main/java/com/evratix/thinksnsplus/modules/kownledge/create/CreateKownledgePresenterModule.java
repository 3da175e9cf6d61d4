/*
 * Holds the view passed to its constructor and provides it to Dagger, so the presenter can be
 * built around that view.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import dagger.Provides;

@dagger.Module
public class CreateKownledgePresenterModule {
    CreateKownledgeContract.View view;

    CreateKownledgePresenterModule(CreateKownledgeContract.View view) {
        this.view = view;
    }

    @Provides
    CreateKownledgeContract.View provideView() {
        return view;
    }
}
