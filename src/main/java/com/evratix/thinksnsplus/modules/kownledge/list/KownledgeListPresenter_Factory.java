package com.evratix.thinksnsplus.modules.kownledge.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeListPresenter_Factory implements Factory<KownledgeListPresenter> {
  private final Provider<KownledgeListContract.View> rootViewProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;
  private final Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryProvider;

  private KownledgeListPresenter_Factory(Provider<KownledgeListContract.View> rootViewProvider, Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    this.searchHistoryProvider = searchHistoryProvider;
  }

  @Override
  public KownledgeListPresenter get() {
    KownledgeListPresenter instance = new KownledgeListPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    instance.kownledgeRepository = kownledgeRepositoryProvider.get();
    instance.searchHistoryBeanGreenDao = searchHistoryProvider.get();
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static KownledgeListPresenter_Factory create(Provider<KownledgeListContract.View> rootViewProvider,
      Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider, Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryProvider) {
    return new KownledgeListPresenter_Factory(rootViewProvider, applicationProvider, baseDynamicRepositoryProvider,
        kownledgeRepositoryProvider, searchHistoryProvider);
  }
}
