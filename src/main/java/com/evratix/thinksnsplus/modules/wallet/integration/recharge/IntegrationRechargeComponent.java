/*
 * Component interface that injects into IntegrationRechargeActivity and adds no members.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.thinksnsplus.base.InjectComponent;

public interface IntegrationRechargeComponent extends InjectComponent<IntegrationRechargeActivity> {
}
