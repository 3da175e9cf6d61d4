/*
 * Dagger factory for the module's View binding: get calls provideCompleteAccountContractView on
 * each request, and create just wraps the module.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory implements Factory<CompleteAccountContract.View> {
  private final CompleteAccountPresenterModule module;

  public CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory(CompleteAccountPresenterModule module) {
    this.module = module;
  }

  @Override
  public CompleteAccountContract.View get() {
    // checkNotNullFromProvides throws on a null view, so a module built with a null fragment fails
    // here.
    return Preconditions.checkNotNullFromProvides(module.provideCompleteAccountContractView());
  }

  public static CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory create(CompleteAccountPresenterModule module) {
    return new CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory(module);
  }
}
