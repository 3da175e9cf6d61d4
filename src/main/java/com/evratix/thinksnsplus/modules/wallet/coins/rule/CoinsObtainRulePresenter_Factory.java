/*
 * Builds a CoinsObtainRulePresenter around its contract view for Dagger; it sets nothing else on
 * the presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CoinsObtainRulePresenter_Factory {
  private CoinsObtainRulePresenter_Factory() {
  }

  public static CoinsObtainRulePresenter newInstance(CoinsObtainRuleContract.View rootView) {
    return new CoinsObtainRulePresenter(rootView);
  }
}
