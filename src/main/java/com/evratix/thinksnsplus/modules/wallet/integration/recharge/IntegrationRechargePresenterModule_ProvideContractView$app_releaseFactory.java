/*
 * Static provider that returns the module's view. Through Preconditions.checkNotNullFromProvides
 * it throws if the provides method returned null.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory {
  private IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory() {
  }

  public static IntegrationRechargeContract.View provideContractView$app_release(IntegrationRechargePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
