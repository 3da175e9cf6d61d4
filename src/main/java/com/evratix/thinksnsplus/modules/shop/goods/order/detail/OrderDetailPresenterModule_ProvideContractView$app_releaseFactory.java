/*
 * Provider of the order detail contract view. Each get() asks the module for its view, and
 * checkNotNullFromProvides throws a NullPointerException if that view is null.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OrderDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailPresenterModule module;

  public OrderDetailPresenterModule_ProvideContractView$app_releaseFactory(OrderDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  /**
   * Same as the constructor: returns a factory over the given module.
   */
  public static OrderDetailPresenterModule_ProvideContractView$app_releaseFactory create(OrderDetailPresenterModule module) {
    return new OrderDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
