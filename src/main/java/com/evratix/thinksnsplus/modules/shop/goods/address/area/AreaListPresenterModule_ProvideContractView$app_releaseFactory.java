/*
 * Dagger factory for the area list module's view binding. Each get() returns the view the module
 * holds, passed through checkNotNullFromProvides, which throws when the module gives null. A null
 * view therefore fails during injection rather than later in the presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AreaListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<AreaListContract.View> {
  private final AreaListPresenterModule module;

  public AreaListPresenterModule_ProvideContractView$app_releaseFactory(AreaListPresenterModule module) {
    this.module = module;
  }

  @Override
  public AreaListContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  public static AreaListPresenterModule_ProvideContractView$app_releaseFactory create(AreaListPresenterModule module) {
    return new AreaListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
