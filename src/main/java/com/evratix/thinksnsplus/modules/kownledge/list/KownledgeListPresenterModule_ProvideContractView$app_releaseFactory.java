package com.evratix.thinksnsplus.modules.kownledge.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownledgeListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<KownledgeListContract.View> {
  private final KownledgeListPresenterModule module;

  private KownledgeListPresenterModule_ProvideContractView$app_releaseFactory(KownledgeListPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownledgeListContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  public static KownledgeListPresenterModule_ProvideContractView$app_releaseFactory create(KownledgeListPresenterModule module) {
    return new KownledgeListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
