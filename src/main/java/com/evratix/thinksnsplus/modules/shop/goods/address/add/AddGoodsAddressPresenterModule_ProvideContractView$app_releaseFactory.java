package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory implements Factory<AddGoodsAddressContract.View> {
  private final AddGoodsAddressPresenterModule module;

  /**
   * Keeps the module. The view is read from it on every get().
   */
  public AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory(AddGoodsAddressPresenterModule module) {
    this.module = module;
  }

  @Override
  public AddGoodsAddressContract.View get() {
    // Throws if the module gives null, so a missing view fails at injection and not later.
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  public static AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory create(AddGoodsAddressPresenterModule module) {
    return new AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
