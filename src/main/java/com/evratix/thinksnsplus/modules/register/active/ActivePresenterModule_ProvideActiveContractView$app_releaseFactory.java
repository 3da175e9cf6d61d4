/*
 * Supplies ActiveContract.View to the dependency graph by calling provideView on the given
 * ActivePresenterModule. Both get and the static proxyProvideView end in checkNotNullFromProvides,
 * so a null from provideView fails there and never reaches ActivePresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.register.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivePresenterModule_ProvideActiveContractView$app_releaseFactory
    implements Factory<ActiveContract.View> {
  private final ActivePresenterModule module;

  public ActivePresenterModule_ProvideActiveContractView$app_releaseFactory(
      ActivePresenterModule module) {
    this.module = module;
  }

  @Override
  public ActiveContract.View get() {
    return proxyProvideView(module);
  }

  public static ActivePresenterModule_ProvideActiveContractView$app_releaseFactory create(
      ActivePresenterModule module) {
    return new ActivePresenterModule_ProvideActiveContractView$app_releaseFactory(module);
  }

  public static ActiveContract.View proxyProvideView(ActivePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
