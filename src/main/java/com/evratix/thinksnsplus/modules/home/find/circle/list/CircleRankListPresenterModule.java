/*
 * Dagger module that hands the fragment, as the contract View, to the injected presenter's
 * constructor.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.Provides;

@dagger.Module
public class CircleRankListPresenterModule {
    private CircleRankListContract.View view;

    public CircleRankListPresenterModule(CircleRankListContract.View view) {
        this.view = view;
    }

    @Provides
    CircleRankListContract.View provideView() {
        return view;
    }
}
