/*
 * Static helper that builds the recharge presenter with its view; its fields are set separately.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RechargePresenter_Factory {
  private RechargePresenter_Factory() {
  }

  public static RechargePresenter newInstance(RechargeContract.View rootView) {
    return new RechargePresenter(rootView);
  }
}
