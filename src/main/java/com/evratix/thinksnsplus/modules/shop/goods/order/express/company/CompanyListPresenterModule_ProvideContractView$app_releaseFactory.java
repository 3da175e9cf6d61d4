/*
 * Provider of the company list contract view. Each get() asks the module for its view, and
 * checkNotNullFromProvides throws a NullPointerException if that view is null.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CompanyListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<CompanyListContract.View> {
  private final CompanyListPresenterModule module;

  public CompanyListPresenterModule_ProvideContractView$app_releaseFactory(CompanyListPresenterModule module) {
    this.module = module;
  }

  @Override
  public CompanyListContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  /**
   * Same as the constructor: returns a factory over the given module.
   */
  public static CompanyListPresenterModule_ProvideContractView$app_releaseFactory create(CompanyListPresenterModule module) {
    return new CompanyListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
