package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory implements Factory<KownledgeDetailContanerContract.View> {
  private final KownledgeDetailContaerPresenterModule module;

  private KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(KownledgeDetailContaerPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownledgeDetailContanerContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  public static KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory create(KownledgeDetailContaerPresenterModule module) {
    return new KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
