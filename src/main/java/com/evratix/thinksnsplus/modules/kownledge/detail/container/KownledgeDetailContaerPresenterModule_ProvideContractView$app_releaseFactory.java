/*
 * Wraps the module's view method as a Dagger Factory. Each get() calls the module again and throws
 * a NullPointerException when it returns null.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory {
  private KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory() {
  }

  public static Factory<KownledgeDetailContanerContract.View> create(KownledgeDetailContaerPresenterModule module) {
    return () -> Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }
}
