/*
 * Sets the recharge presenter's two injected fields, the background-task DAO and BillRepository,
 * by plain assignment, one static method per field. The assignments need both fields to be
 * non-private, and each annotation names the field it writes.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class RechargePresenter_MembersInjector {
  private RechargePresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.recharge.RechargePresenter.mBackgroundRequestTaskBeanGreenDao")
  public static void injectBackgroundRequestTaskBeanGreenDao(RechargePresenter instance, BackgroundRequestTaskBeanGreenDaoImpl dao) {
    instance.mBackgroundRequestTaskBeanGreenDao = dao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.recharge.RechargePresenter.mBillRepository")
  public static void injectBillRepository(RechargePresenter instance, BillRepository billRepository) {
    instance.mBillRepository = billRepository;
  }
}
