/*
 * Sets the points recharge presenter's two injected repository fields by plain assignment, one
 * static method per field. The annotation on each method names the field it writes. These
 * assignments need the fields to be non-private, which is why the presenter declares them with
 * package access.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class IntegrationRechargePresenter_MembersInjector {
  private IntegrationRechargePresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargePresenter.mBillRepository")
  public static void injectBillRepository(IntegrationRechargePresenter instance, BillRepository billRepository) {
    instance.mBillRepository = billRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargePresenter.mUserInfoRepository")
  public static void injectUserInfoRepository(IntegrationRechargePresenter instance, UserInfoRepository userInfoRepository) {
    instance.mUserInfoRepository = userInfoRepository;
  }
}
