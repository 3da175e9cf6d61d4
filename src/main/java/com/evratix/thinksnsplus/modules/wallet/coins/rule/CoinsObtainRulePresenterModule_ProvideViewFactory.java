/*
 * Hands Dagger the contract view held by a CoinsObtainRulePresenterModule, and throws
 * NullPointerException if the module returns null.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoinsObtainRulePresenterModule_ProvideViewFactory {
  private CoinsObtainRulePresenterModule_ProvideViewFactory() {
  }

  public static CoinsObtainRuleContract.View provideView(CoinsObtainRulePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
