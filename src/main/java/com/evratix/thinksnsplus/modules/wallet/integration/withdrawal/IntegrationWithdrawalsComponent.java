/*
 * Component interface that injects into IntegrationWithdrawalsActivity and adds no members.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.thinksnsplus.base.InjectComponent;

public interface IntegrationWithdrawalsComponent extends InjectComponent<IntegrationWithdrawalsActivity> {
}
