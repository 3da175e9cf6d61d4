package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory implements Factory<KownledgeBuyedContract.View> {
  private final KownledgeBuyedPresenterModule module;

  private KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory(KownledgeBuyedPresenterModule module) {
    this.module = module;
  }

  @Override
  public KownledgeBuyedContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  public static KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory create(KownledgeBuyedPresenterModule module) {
    return new KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
