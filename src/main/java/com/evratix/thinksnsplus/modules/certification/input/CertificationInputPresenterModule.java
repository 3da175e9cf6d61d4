/*
 * Dagger module that holds the certification view passed in by the activity and provides it to the
 * presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import dagger.Module;
import dagger.Provides;

@Module
public class CertificationInputPresenterModule {
    private final CertificationInputContract.View mView;

    public CertificationInputPresenterModule(CertificationInputContract.View view) {
        mView = view;
    }

    @Provides
    CertificationInputContract.View provideCertificationInputContractView() {
        return mView;
    }
}
