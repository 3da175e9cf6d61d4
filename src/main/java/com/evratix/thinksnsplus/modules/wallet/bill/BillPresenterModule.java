/*
 * Holds the bill view given at construction and provides it wherever BillContract.View is
 * injected, such as BillPresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import dagger.Module;
import dagger.Provides;

@Module
public class BillPresenterModule {
    BillContract.View view;

    public BillPresenterModule(BillContract.View view) {
        this.view = view;
    }

    @Provides
    BillContract.View provideBillContractView() {
        return view;
    }
}
