/*
 * Static Dagger provider for the bill screen's View binding; it throws if BillPresenterModule
 * returns null.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BillPresenterModule_ProvideBillContractViewFactory {
  private BillPresenterModule_ProvideBillContractViewFactory() {
  }

  public static BillContract.View provideBillContractView(BillPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillContractView());
  }
}
