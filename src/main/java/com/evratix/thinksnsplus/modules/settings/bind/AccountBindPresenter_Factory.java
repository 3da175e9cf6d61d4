package com.evratix.thinksnsplus.modules.settings.bind;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AccountBindPresenter_Factory {
  private AccountBindPresenter_Factory() {
  }

  public static AccountBindPresenter newInstance(AccountBindContract.View rootView) {
    return new AccountBindPresenter(rootView);
  }
}
