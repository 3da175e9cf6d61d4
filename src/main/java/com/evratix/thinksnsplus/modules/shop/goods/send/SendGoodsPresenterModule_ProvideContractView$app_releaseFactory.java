/*
 * Wraps the module's view provision as a Provider for SendGoodsContract.View; create is shorthand
 * for the constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SendGoodsPresenterModule_ProvideContractView$app_releaseFactory implements Factory<SendGoodsContract.View> {
  private final SendGoodsPresenterModule module;

  public SendGoodsPresenterModule_ProvideContractView$app_releaseFactory(SendGoodsPresenterModule module) {
    this.module = module;
  }

  @Override
  public SendGoodsContract.View get() {
    // checkNotNullFromProvides throws NullPointerException on a null view, so a missing view fails
    // at injection, not later in the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  public static SendGoodsPresenterModule_ProvideContractView$app_releaseFactory create(SendGoodsPresenterModule module) {
    return new SendGoodsPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
