package com.evratix.thinksnsplus.modules.settings.bind;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountBindPresenterModule {
    private final AccountBindContract.View mView;

    public AccountBindPresenterModule(AccountBindContract.View view) {
        mView = view;
    }

    @Provides
    AccountBindContract.View provideAccountBindContractView() {
        return mView;
    }
}
