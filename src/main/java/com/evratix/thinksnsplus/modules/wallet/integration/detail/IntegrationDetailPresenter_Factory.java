/*
 * Builds an IntegrationDetailPresenter around its contract view; mBillRepository is set afterwards
 * by the members injector.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class IntegrationDetailPresenter_Factory {
  private IntegrationDetailPresenter_Factory() {
  }

  public static IntegrationDetailPresenter newInstance(IntegrationDetailContract.View rootView) {
    return new IntegrationDetailPresenter(rootView);
  }
}
