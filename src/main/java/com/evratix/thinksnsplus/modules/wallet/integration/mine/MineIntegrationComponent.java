/*
 * Dagger component interface that injects MineIntegrationActivity.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.thinksnsplus.base.InjectComponent;

public interface MineIntegrationComponent extends InjectComponent<MineIntegrationActivity> {
}
