package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ChapterDetailContract.View> {
  private final ChapterDetailPresenterModule module;

  private ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory(ChapterDetailPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChapterDetailContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  public static ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory create(ChapterDetailPresenterModule module) {
    return new ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
