/*
 * Dagger component that can inject both the rule activity and its fragment.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

public interface CoinsObtainRuleComponent {
    void inject(CoinsObtainRuleActivity activity);

    void inject(CoinsObtainRuleFragment fragment);
}
