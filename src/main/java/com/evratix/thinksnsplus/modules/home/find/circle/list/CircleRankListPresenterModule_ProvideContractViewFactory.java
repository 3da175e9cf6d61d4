package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CircleRankListPresenterModule_ProvideContractViewFactory implements Factory<CircleRankListContract.View> {
  private final CircleRankListPresenterModule module;

  public CircleRankListPresenterModule_ProvideContractViewFactory(CircleRankListPresenterModule module) {
    this.module = module;
  }

  @Override
  public CircleRankListContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }

  public static CircleRankListPresenterModule_ProvideContractViewFactory create(CircleRankListPresenterModule module) {
    return new CircleRankListPresenterModule_ProvideContractViewFactory(module);
  }
}
