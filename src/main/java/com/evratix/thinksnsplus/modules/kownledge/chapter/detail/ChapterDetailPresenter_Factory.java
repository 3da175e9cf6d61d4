package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChapterDetailPresenter_Factory implements Factory<ChapterDetailPresenter> {
  private final Provider<ChapterDetailContract.View> rootViewProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private ChapterDetailPresenter_Factory(Provider<ChapterDetailContract.View> rootViewProvider,
      Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  @Override
  public ChapterDetailPresenter get() {
    ChapterDetailPresenter instance = new ChapterDetailPresenter(rootViewProvider.get());
    ChapterDetailPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider)
        .injectMembers(instance);
    return instance;
  }

  public static ChapterDetailPresenter_Factory create(Provider<ChapterDetailContract.View> rootViewProvider,
      Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new ChapterDetailPresenter_Factory(rootViewProvider, applicationProvider, baseDynamicRepositoryProvider,
        kownledgeRepositoryProvider);
  }
}
