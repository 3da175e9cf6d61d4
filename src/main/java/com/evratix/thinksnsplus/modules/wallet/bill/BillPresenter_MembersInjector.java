/*
 * Sets the two injected fields of a BillPresenter that already exists, so Dagger calls these after
 * BillPresenter_Factory.newInstance has built it. Each method only assigns its argument to the
 * field named in its InjectedFieldSignature. Those fields must be reachable from this package, and
 * Dagger field injection cannot target private fields.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class BillPresenter_MembersInjector {
  private BillPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.bill.BillPresenter.rechargeSuccessBeanDao")
  public static void injectRechargeSuccessBeanDao(BillPresenter instance, RechargeSuccessBeanGreenDaoImpl rechargeSuccessBeanDao) {
    instance.rechargeSuccessBeanDao = rechargeSuccessBeanDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.bill.BillPresenter.billRepository")
  public static void injectBillRepository(BillPresenter instance, BillRepository billRepository) {
    instance.billRepository = billRepository;
  }
}
