package com.evratix.thinksnsplus.modules.home.find.circle.list;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CircleRankListFragment_MembersInjector {
  /**
   * Holds no state; static helpers only.
   */
  private CircleRankListFragment_MembersInjector() {
  }

  /** The presenter is the fragment's mPresenter, the one name the fragment reads it under. */
  public static void injectPresenter(CircleRankListFragment instance, CircleRankListPresenter presenter) {
    // Goes through setPresenter, not a field.
    instance.setPresenter(presenter);
  }
}
