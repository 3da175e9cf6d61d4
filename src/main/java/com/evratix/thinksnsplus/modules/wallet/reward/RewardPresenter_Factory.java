/*
 * Dagger-generated constructor call for RewardPresenter; the injected fields are set separately,
 * after this.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RewardPresenter_Factory {
  private RewardPresenter_Factory() {
  }

  public static RewardPresenter newInstance(RewardContract.View rootView) {
    return new RewardPresenter(rootView);
  }
}
