/*
 * Wraps GoodsAddressListPresenterModule's view binding as a Dagger Factory. get() asks the module
 * each time and hands back the view the module was built with. checkNotNullFromProvides throws on
 * a null result, so a missing view stops injection at once.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsAddressListContract.View> {
  private final GoodsAddressListPresenterModule module;

  public GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory(GoodsAddressListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsAddressListContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  public static GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory create(GoodsAddressListPresenterModule module) {
    return new GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
