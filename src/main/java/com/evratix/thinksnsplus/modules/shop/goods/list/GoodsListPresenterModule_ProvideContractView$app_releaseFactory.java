/*
 * Dagger factory for the goods list module's view binding. get() returns the module's view on
 * every call. checkNotNullFromProvides throws when that view is null, so injection fails at once
 * instead of leaving the presenter without a view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsListContract.View> {
  private final GoodsListPresenterModule module;

  public GoodsListPresenterModule_ProvideContractView$app_releaseFactory(GoodsListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsListContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  public static GoodsListPresenterModule_ProvideContractView$app_releaseFactory create(GoodsListPresenterModule module) {
    return new GoodsListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
