/*
 * Static provider that returns the module's view. Through Preconditions.checkNotNullFromProvides
 * it throws if the provides method returned null.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RechargePresenterModule_ProvideRechargeContractView$app_releaseFactory {
  private RechargePresenterModule_ProvideRechargeContractView$app_releaseFactory() {
  }

  public static RechargeContract.View provideRechargeContractView(RechargePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRechargeContractView$app_release());
  }
}
