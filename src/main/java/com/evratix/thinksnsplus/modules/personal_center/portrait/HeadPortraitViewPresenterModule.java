/*
 * Holds the view passed in at construction and returns that same instance whenever the presenter's
 * view is requested.
 */
package com.evratix.thinksnsplus.modules.personal_center.portrait;

import dagger.Provides;

@dagger.Module
public class HeadPortraitViewPresenterModule {

    private HeadPortraitViewContract.View view;

    public HeadPortraitViewPresenterModule(HeadPortraitViewContract.View mView) {
        view = mView;
    }

    @Provides
    public HeadPortraitViewContract.View provideView() {
        return view;
    }
}
