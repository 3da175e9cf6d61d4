/*
 * Static helper that builds the withdrawal presenter with its view only; its repository field is
 * set separately.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class IntegrationWithdrawalsPresenter_Factory {
  private IntegrationWithdrawalsPresenter_Factory() {
  }

  public static IntegrationWithdrawalsPresenter newInstance(IntegrationWithdrawalsContract.View rootView) {
    return new IntegrationWithdrawalsPresenter(rootView);
  }
}
