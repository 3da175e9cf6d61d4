/*
 * Hands the view given at construction to the dependency graph, which passes it into the
 * presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import dagger.Provides;

@dagger.Module
public class CoinsObtainRulePresenterModule {
    CoinsObtainRuleContract.View view;

    public CoinsObtainRulePresenterModule(CoinsObtainRuleContract.View view) {
        this.view = view;
    }

    @Provides
    CoinsObtainRuleContract.View provideView() {
        return view;
    }
}
