/*
 * Dagger module that binds the view given to its constructor, so CircleDetailPresenter's injected
 * constructor can receive it as rootView.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class CircleDetailPresenterModule {
    private final CircleDetailContract.View mView;

    public CircleDetailPresenterModule(CircleDetailContract.View view) {
        mView = view;
    }

    @Provides
    CircleDetailContract.View provideTopicDetailContractView() {
        return mView;
    }
}
