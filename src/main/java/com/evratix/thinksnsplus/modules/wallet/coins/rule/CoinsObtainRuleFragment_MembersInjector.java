/*
 * Assigns the presenter to the injected field of an existing CoinsObtainRuleFragment. The field is
 * package-visible so this class, in the same package, can set it.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class CoinsObtainRuleFragment_MembersInjector {
  private CoinsObtainRuleFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleFragment.mCoinsObtainRulePresenter")
  public static void injectPresenter(CoinsObtainRuleFragment instance, CoinsObtainRulePresenter presenter) {
    instance.mCoinsObtainRulePresenter = presenter;
  }
}
