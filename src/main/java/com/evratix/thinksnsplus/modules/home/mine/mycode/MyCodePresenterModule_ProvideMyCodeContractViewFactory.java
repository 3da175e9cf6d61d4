/*
 * Adapts the module's provider method into a Dagger Factory; each get() calls
 * provideMyCodeContractView on the given module and returns its stored view.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MyCodePresenterModule_ProvideMyCodeContractViewFactory {
  private MyCodePresenterModule_ProvideMyCodeContractViewFactory() {
  }

  public static Factory<MyCodeContract.View> create(MyCodePresenterModule module) {
    return module::provideMyCodeContractView;
  }
}
