/*
 * Gives a built KownledgeListPresenter to the fragment through setPresenter instead of a field
 * assignment.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class KownledgeListFragment_MembersInjector {
  private KownledgeListFragment_MembersInjector() {
  }

  public static void injectPresenter(KownledgeListFragment instance, KownledgeListPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
