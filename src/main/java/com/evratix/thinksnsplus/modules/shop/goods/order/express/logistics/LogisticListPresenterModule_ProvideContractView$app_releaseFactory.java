/*
 * Wraps the module's view provision as a Provider for LogisticListContract.View; create is
 * shorthand for the constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LogisticListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<LogisticListContract.View> {
  private final LogisticListPresenterModule module;

  public LogisticListPresenterModule_ProvideContractView$app_releaseFactory(LogisticListPresenterModule module) {
    this.module = module;
  }

  @Override
  public LogisticListContract.View get() {
    // checkNotNullFromProvides throws NullPointerException on a null view, so a missing view fails
    // here at injection rather than inside the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  public static LogisticListPresenterModule_ProvideContractView$app_releaseFactory create(LogisticListPresenterModule module) {
    return new LogisticListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
