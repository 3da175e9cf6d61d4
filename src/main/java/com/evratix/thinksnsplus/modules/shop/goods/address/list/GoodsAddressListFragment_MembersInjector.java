package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the fragment's injected presenter field; the presenter hands itself to the fragment's mPresenter when it is built.
 */
@DaggerGenerated
public final class GoodsAddressListFragment_MembersInjector {
  /**
   * Holds static helpers only and is never instantiated.
   */
  private GoodsAddressListFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListFragment.mGoodsListPresenter")
  public static void injectMPresenter(GoodsAddressListFragment instance, GoodsAddressListPresenter presenter) {
    // Replaces any presenter already in the field.
    instance.mGoodsListPresenter = presenter;
  }
}
