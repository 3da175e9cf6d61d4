/*
 * Static provider that returns the module's view. Through Preconditions.checkNotNullFromProvides
 * it throws if the provides method returned null.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory {
  private IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory() {
  }

  public static IntegrationWithdrawalsContract.View provideContractView(IntegrationWithdrawalsPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
