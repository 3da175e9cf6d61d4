/*
 * Dagger factory for the bought-items view. Each get() asks the module for it and throws if the
 * module returns null, so a presenter never receives a null view.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory {
  private KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory() {
  }

  public static Factory<KownledgeBuyedContract.View> create(KownledgeBuyedPresenterModule module) {
    return () -> Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }
}
