package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeBuyedPresenter_Factory implements Factory<KownledgeBuyedPresenter> {
  private final Provider<KownledgeBuyedContract.View> rootViewProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private KownledgeBuyedPresenter_Factory(Provider<KownledgeBuyedContract.View> rootViewProvider,
      Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  @Override
  public KownledgeBuyedPresenter get() {
    KownledgeBuyedPresenter instance = new KownledgeBuyedPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    instance.kownledgeRepository = kownledgeRepositoryProvider.get();
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static KownledgeBuyedPresenter_Factory create(Provider<KownledgeBuyedContract.View> rootViewProvider,
      Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new KownledgeBuyedPresenter_Factory(rootViewProvider, applicationProvider, baseDynamicRepositoryProvider,
        kownledgeRepositoryProvider);
  }
}
