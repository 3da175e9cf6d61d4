/*
 * Static helper that builds the presenter with its view only; the repository fields are set
 * separately.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class IntegrationRechargePresenter_Factory {
  private IntegrationRechargePresenter_Factory() {
  }

  public static IntegrationRechargePresenter newInstance(IntegrationRechargeContract.View rootView) {
    return new IntegrationRechargePresenter(rootView);
  }
}
