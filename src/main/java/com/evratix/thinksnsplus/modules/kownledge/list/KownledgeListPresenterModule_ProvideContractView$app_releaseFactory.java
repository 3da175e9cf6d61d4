/*
 * Dagger factory for the list view. Each get() asks the module for its view and throws instead of
 * returning null, so a presenter never receives a null view.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownledgeListPresenterModule_ProvideContractView$app_releaseFactory {
  private KownledgeListPresenterModule_ProvideContractView$app_releaseFactory() {
  }

  public static Factory<KownledgeListContract.View> create(KownledgeListPresenterModule module) {
    return () -> Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }
}
