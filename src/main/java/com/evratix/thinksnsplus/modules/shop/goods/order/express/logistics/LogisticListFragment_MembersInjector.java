package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the fragment's injected presenter field; the presenter hands itself to the fragment's mPresenter when it is built.
 */
@DaggerGenerated
public final class LogisticListFragment_MembersInjector {
  /**
   * Holds static helpers only and is never instantiated.
   */
  private LogisticListFragment_MembersInjector() {
  }

  /**
   * The signature must name the field as declared. Renaming logisticListPresenter breaks this
   * link.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListFragment.logisticListPresenter")
  public static void injectMPresenter(LogisticListFragment instance, LogisticListPresenter presenter) {
    instance.logisticListPresenter = presenter;
  }
}
