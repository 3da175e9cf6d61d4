/*
 * Hands Dagger the view given to its constructor, so the scan presenter built from this module
 * calls back into that view.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanCodePresenterModule {
    private final ScanCodeContract.View mView;

    public ScanCodePresenterModule(ScanCodeContract.View view) {
        mView = view;
    }

    @Provides
    ScanCodeContract.View provideScanCodeContractView() {
        return mView;
    }
}
