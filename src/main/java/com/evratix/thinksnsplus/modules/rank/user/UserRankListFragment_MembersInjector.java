package com.evratix.thinksnsplus.modules.rank.user;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UserRankListFragment_MembersInjector {
  private UserRankListFragment_MembersInjector() {
  }

  /** The presenter is the fragment's mPresenter, the one name the fragment reads it under. */
  public static void injectPresenter(UserRankListFragment instance, UserRankListPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
