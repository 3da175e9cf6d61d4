/*
 * Dagger factory behind the goods detail module's view binding. get() returns the module's view
 * each time it is asked. A null from the module makes checkNotNullFromProvides throw, so the
 * failure shows up during injection rather than when the presenter first calls its view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsDetailContanerContract.View> {
  private final GoodsDetailContaerPresenterModule module;

  public GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(GoodsDetailContaerPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailContanerContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  public static GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory create(GoodsDetailContaerPresenterModule module) {
    return new GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
