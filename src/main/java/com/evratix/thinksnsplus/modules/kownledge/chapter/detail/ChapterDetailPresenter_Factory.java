/*
 * Builds a new ChapterDetailPresenter on each get(). The view goes to the constructor, and the
 * members injector then fills in the application and both repositories from their providers.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChapterDetailPresenter_Factory {
  private ChapterDetailPresenter_Factory() {
  }

  public static Factory<ChapterDetailPresenter> create(Provider<ChapterDetailContract.View> rootViewProvider,
      Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return () -> {
      ChapterDetailPresenter instance = new ChapterDetailPresenter(rootViewProvider.get());
      // The providers are passed on unresolved, so the injector draws each value while injecting
      // this instance.
      ChapterDetailPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider)
          .injectMembers(instance);
      return instance;
    };
  }
}
