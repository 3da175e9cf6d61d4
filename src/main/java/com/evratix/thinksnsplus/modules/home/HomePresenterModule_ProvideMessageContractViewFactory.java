/*
 * Wraps HomePresenterModule's view method as a Factory. Each get asks the module again, so every
 * caller receives the one view the module was built with.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HomePresenterModule_ProvideMessageContractViewFactory implements Factory<HomeContract.View> {
  private final HomePresenterModule module;

  public HomePresenterModule_ProvideMessageContractViewFactory(HomePresenterModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, which
    // happens when HomePresenterModule was built with a null view.
    return Preconditions.checkNotNullFromProvides(module.provideMessageContractView());
  }

  public static HomePresenterModule_ProvideMessageContractViewFactory create(HomePresenterModule module) {
    return new HomePresenterModule_ProvideMessageContractViewFactory(module);
  }
}
