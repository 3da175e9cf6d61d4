/*
 * Wraps the module's view method as a Dagger Factory. Each get() calls the module again and throws
 * a NullPointerException if it returns null.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChapterListPresenterModule_ProvideContractView$app_releaseFactory {
  private ChapterListPresenterModule_ProvideContractView$app_releaseFactory() {
  }

  public static Factory<ChapterListContract.View> create(ChapterListPresenterModule module) {
    return () -> Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }
}
