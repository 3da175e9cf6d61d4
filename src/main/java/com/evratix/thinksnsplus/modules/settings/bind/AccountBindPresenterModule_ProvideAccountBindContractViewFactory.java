package com.evratix.thinksnsplus.modules.settings.bind;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AccountBindPresenterModule_ProvideAccountBindContractViewFactory {
  private AccountBindPresenterModule_ProvideAccountBindContractViewFactory() {
  }

  public static AccountBindContract.View provideAccountBindContractView(AccountBindPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountBindContractView());
  }
}
