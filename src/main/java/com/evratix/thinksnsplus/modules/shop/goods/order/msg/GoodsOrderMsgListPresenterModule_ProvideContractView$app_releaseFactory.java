/*
 * Wraps the module's view provision as a Provider for GoodsOrderMsgListContract.View; create is
 * shorthand for the constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<GoodsOrderMsgListContract.View> {
  private final GoodsOrderMsgListPresenterModule module;

  public GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(GoodsOrderMsgListPresenterModule module) {
    this.module = module;
  }

  @Override
  public GoodsOrderMsgListContract.View get() {
    // checkNotNullFromProvides throws NullPointerException on a null view, so a missing view fails
    // here at injection instead of later inside the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  public static GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory create(GoodsOrderMsgListPresenterModule module) {
    return new GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
