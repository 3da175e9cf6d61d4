/*
 * Builds an AtUserListPresenter around the given view; each call returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AtUserListPresenter_Factory {
  private AtUserListPresenter_Factory() {
  }

  public static AtUserListPresenter newInstance(AtUserContract.View rootView) {
    return new AtUserListPresenter(rootView);
  }
}
