/*
 * Hands the guide view it was built with to the injector, which passes it as rootView to
 * GuidePresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.guide;

import dagger.Module;
import dagger.Provides;

@Module
public class GuidePresenterModule {
    private final GuideContract.View mView;

    public GuidePresenterModule(GuideContract.View view) {
        mView = view;
    }

    @Provides
    GuideContract.View provideView() {
        return mView;
    }
}
