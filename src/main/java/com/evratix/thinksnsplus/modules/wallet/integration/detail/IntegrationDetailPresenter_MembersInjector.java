/*
 * Sets mBillRepository on an IntegrationDetailPresenter already built by
 * IntegrationDetailPresenter_Factory. Until this runs, requestNetData would fail with
 * NullPointerException on the null repository.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class IntegrationDetailPresenter_MembersInjector {
  private IntegrationDetailPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailPresenter.mBillRepository")
  public static void injectBillRepository(IntegrationDetailPresenter instance, BillRepository billRepository) {
    instance.mBillRepository = billRepository;
  }
}
