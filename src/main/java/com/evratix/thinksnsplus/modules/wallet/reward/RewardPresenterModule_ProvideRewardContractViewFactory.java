/*
 * Dagger-generated provider call that asks the module for the view and throws a
 * NullPointerException if the module returns null.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RewardPresenterModule_ProvideRewardContractViewFactory {
  private RewardPresenterModule_ProvideRewardContractViewFactory() {
  }

  public static RewardContract.View provideRewardContractView(RewardPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRewardContractView());
  }
}
