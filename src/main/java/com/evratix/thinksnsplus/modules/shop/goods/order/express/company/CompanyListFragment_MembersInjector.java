package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the fragment's injected presenter field; the presenter hands itself to the fragment's mPresenter when it is built.
 */
@DaggerGenerated
public final class CompanyListFragment_MembersInjector {
  /**
   * Holds static helpers only and is never instantiated.
   */
  private CompanyListFragment_MembersInjector() {
  }

  /**
   * The signature must name the field as declared. Renaming the field breaks this link.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListFragment.mCompanyListPresenter")
  public static void injectMPresenter(CompanyListFragment instance, CompanyListPresenter presenter) {
    instance.mCompanyListPresenter = presenter;
  }
}
