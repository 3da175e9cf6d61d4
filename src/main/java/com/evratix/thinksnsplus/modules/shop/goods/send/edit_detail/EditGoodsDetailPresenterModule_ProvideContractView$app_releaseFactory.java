/*
 * Wraps the module's view provision as a Provider for EditGoodsDetailContract.View; create is
 * shorthand for the constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<EditGoodsDetailContract.View> {
  private final EditGoodsDetailPresenterModule module;

  public EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory(EditGoodsDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public EditGoodsDetailContract.View get() {
    // checkNotNullFromProvides throws NullPointerException on a null view, so a missing view fails
    // here at injection rather than inside the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  public static EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory create(EditGoodsDetailPresenterModule module) {
    return new EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
