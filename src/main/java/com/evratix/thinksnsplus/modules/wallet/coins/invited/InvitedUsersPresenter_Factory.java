/*
 * Builds an InvitedUsersPresenter around its contract view for Dagger; it sets nothing beyond the
 * constructor argument.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class InvitedUsersPresenter_Factory {
  private InvitedUsersPresenter_Factory() {
  }

  public static InvitedUsersPresenter newInstance(InvitedUsersContract.View rootView) {
    return new InvitedUsersPresenter(rootView);
  }
}
