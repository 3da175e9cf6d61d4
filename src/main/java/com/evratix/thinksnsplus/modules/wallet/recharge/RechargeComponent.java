/*
 * Component interface that injects into RechargeActivity and adds no members.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.thinksnsplus.base.InjectComponent;

public interface RechargeComponent extends InjectComponent<RechargeActivity> {
}
