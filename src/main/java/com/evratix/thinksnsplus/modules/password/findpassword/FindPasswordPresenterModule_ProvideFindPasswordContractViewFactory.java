/*
 * A Dagger factory that gets the contract view from FindPasswordPresenterModule each time get is
 * called, and rejects a null.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory implements Factory<FindPasswordContract.View> {
  private final FindPasswordPresenterModule module;

  public FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory(FindPasswordPresenterModule module) {
    this.module = module;
  }

  @Override
  public FindPasswordContract.View get() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideFindPasswordContractView());
  }

  /**
   * Wraps the given module without checking it, so a null module only fails on the first get.
   */
  public static FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory create(FindPasswordPresenterModule module) {
    return new FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory(module);
  }
}
