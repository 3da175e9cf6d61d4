/*
 * Gives a built ChapterListPresenter to the fragment by calling setPresenter, rather than by
 * assigning a field.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChapterListFragment_MembersInjector {
  private ChapterListFragment_MembersInjector() {
  }

  public static void injectPresenter(ChapterListFragment instance, ChapterListPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
