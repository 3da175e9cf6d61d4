package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the fragment's injected presenter field; the presenter hands itself to the fragment's mPresenter when it is built.
 */
@DaggerGenerated
public final class GoodsOrderMsgListFragment_MembersInjector {
  /**
   * Holds static helpers only and is never instantiated.
   */
  private GoodsOrderMsgListFragment_MembersInjector() {
  }

  /**
   * The signature must name the field as declared. Renaming mGoodsOrderMsgListPresenter breaks
   * this link.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment.mGoodsOrderMsgListPresenter")
  public static void injectMPresenter(GoodsOrderMsgListFragment instance, GoodsOrderMsgListPresenter presenter) {
    instance.mGoodsOrderMsgListPresenter = presenter;
  }
}
