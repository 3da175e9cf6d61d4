/*
 * Dagger component interface that injects MineCoinsActivity.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.base.InjectComponent;

public interface MineCoinsComponent extends InjectComponent<MineCoinsActivity> {
}
