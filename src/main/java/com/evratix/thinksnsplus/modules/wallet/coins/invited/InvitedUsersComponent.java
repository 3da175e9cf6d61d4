/*
 * Dagger component interface that injects InvitedUsersFragment.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import com.evratix.thinksnsplus.base.InjectComponent;

public interface InvitedUsersComponent extends InjectComponent<InvitedUsersFragment> {
}
