/*
 * Wraps the module as a Factory whose get() calls provideContractView. Each request therefore
 * returns the view the module holds.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserRankListPresenterModule_ProvideContractViewFactory {
  private UserRankListPresenterModule_ProvideContractViewFactory() {
  }

  public static Factory<UserRankListContract.View> create(UserRankListPresenterModule module) {
    return module::provideContractView;
  }
}
