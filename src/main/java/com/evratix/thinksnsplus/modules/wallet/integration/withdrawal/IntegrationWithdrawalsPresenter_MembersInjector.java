/*
 * Sets the withdrawal presenter's injected BillRepository field by plain assignment, so that field
 * must stay non-private. The annotation names the field written.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class IntegrationWithdrawalsPresenter_MembersInjector {
  private IntegrationWithdrawalsPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsPresenter.mBillRepository")
  public static void injectBillRepository(IntegrationWithdrawalsPresenter instance, BillRepository billRepository) {
    instance.mBillRepository = billRepository;
  }
}
