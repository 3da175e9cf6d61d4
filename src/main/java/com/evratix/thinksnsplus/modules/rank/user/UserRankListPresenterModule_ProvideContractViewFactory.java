package com.evratix.thinksnsplus.modules.rank.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UserRankListPresenterModule_ProvideContractViewFactory implements Factory<UserRankListContract.View> {
  private final UserRankListPresenterModule module;

  public UserRankListPresenterModule_ProvideContractViewFactory(UserRankListPresenterModule module) {
    this.module = module;
  }

  @Override
  public UserRankListContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }

  public static UserRankListPresenterModule_ProvideContractViewFactory create(UserRankListPresenterModule module) {
    return new UserRankListPresenterModule_ProvideContractViewFactory(module);
  }
}
