/*
 * Turns the module's provider into a Dagger Factory. Each get() calls the internal method under
 * its suffixed name and throws if that method returns null.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory {
  private ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory() {
  }

  public static Factory<ChapterDetailContract.View> create(ChapterDetailPresenterModule module) {
    return () -> Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }
}
