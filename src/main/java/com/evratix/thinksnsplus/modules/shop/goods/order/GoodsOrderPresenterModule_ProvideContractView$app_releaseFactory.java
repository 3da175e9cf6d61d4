/*
 * Provider of the goods order contract view. Each get() asks the module for its view, and
 * checkNotNullFromProvides throws a NullPointerException if that view is null.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsOrderContract.View> {
  private final GoodsOrderPresenterModule module;

  public GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory(GoodsOrderPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsOrderContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  /**
   * Same as the constructor: returns a factory over the given module.
   */
  public static GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory create(GoodsOrderPresenterModule module) {
    return new GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
