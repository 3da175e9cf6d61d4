/*
 * Builds the presenter with only its view; mBaseCircleRepository stays unset until the members
 * injector fills it.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class JoinedUserPresenter_Factory {
  private JoinedUserPresenter_Factory() {
  }

  public static JoinedUserPresenter newInstance(JoinedUserContract.View rootView) {
    return new JoinedUserPresenter(rootView);
  }
}
