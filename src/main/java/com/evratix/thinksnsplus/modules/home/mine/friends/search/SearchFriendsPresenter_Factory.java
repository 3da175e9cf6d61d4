package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchFriendsPresenter_Factory implements Factory<SearchFriendsPresenter> {
  private final Provider<SearchFriendsContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider;

  public SearchFriendsPresenter_Factory(Provider<SearchFriendsContract.View> rootViewProvider,
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseFriendsRepositoryProvider = mBaseFriendsRepositoryProvider;
  }

  @Override
  public SearchFriendsPresenter get() {
    SearchFriendsPresenter instance = new SearchFriendsPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    instance.mBaseFriendsRepository = mBaseFriendsRepositoryProvider.get();
    return instance;
  }

  public static SearchFriendsPresenter_Factory create(Provider<SearchFriendsContract.View> rootViewProvider,
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    return new SearchFriendsPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mBaseFriendsRepositoryProvider);
  }
}
