/*
 * Exposes the module's provideView as a Factory through a method reference, so each get calls
 * provideView on that module. The class only offers create and cannot be instantiated.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CircleRankListPresenterModule_ProvideContractViewFactory {
  private CircleRankListPresenterModule_ProvideContractViewFactory() {
  }

  public static Factory<CircleRankListContract.View> create(CircleRankListPresenterModule module) {
    return module::provideView;
  }
}
