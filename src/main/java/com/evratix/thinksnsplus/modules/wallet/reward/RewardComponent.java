/*
 * Component interface that injects into RewardActivity and adds no members.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import com.evratix.thinksnsplus.base.InjectComponent;

public interface RewardComponent extends InjectComponent<RewardActivity> {
}
