/*
 * Dagger module that holds the fragment passed in and provides it as the tag presenter's View
 * binding.
 */
package com.evratix.thinksnsplus.modules.usertag;

import dagger.Module;
import dagger.Provides;

@Module
public class EditUserTagPresenterModule {
    private final EditUserTagContract.View mView;

    public EditUserTagPresenterModule(EditUserTagContract.View view) {
        mView = view;
    }

    @Provides
    EditUserTagContract.View provideEditUserTagContractContractView() {
        return mView;
    }
}
