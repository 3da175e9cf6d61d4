package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChapterListPresenterModule_ProvideContractView$app_releaseFactory implements Factory<ChapterListContract.View> {
  private final ChapterListPresenterModule module;

  private ChapterListPresenterModule_ProvideContractView$app_releaseFactory(ChapterListPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChapterListContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideContractView$app_release());
  }

  public static ChapterListPresenterModule_ProvideContractView$app_releaseFactory create(ChapterListPresenterModule module) {
    return new ChapterListPresenterModule_ProvideContractView$app_releaseFactory(module);
  }
}
