/*
 * Supplies the post detail screen's view to the Dagger graph: provideView returns the view given
 * to the constructor each time.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicDetailPresenterModule {
    private final DynamicDetailContract.View mView;

    public DynamicDetailPresenterModule(DynamicDetailContract.View view) {
        mView = view;
    }

    @Provides
    DynamicDetailContract.View provideView() {
        return mView;
    }
}
