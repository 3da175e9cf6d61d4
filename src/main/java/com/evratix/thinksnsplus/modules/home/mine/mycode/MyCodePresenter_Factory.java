package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MyCodePresenter_Factory implements Factory<MyCodePresenter> {
  private final Provider<MyCodeContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<SharePolicy> mSharePolicyProvider;

  public MyCodePresenter_Factory(Provider<MyCodeContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<SharePolicy> mSharePolicyProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mSharePolicyProvider = mSharePolicyProvider;
  }

  @Override
  public MyCodePresenter get() {
    MyCodePresenter instance = new MyCodePresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    instance.mSharePolicy = mSharePolicyProvider.get();
    return instance;
  }

  public static MyCodePresenter_Factory create(Provider<MyCodeContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<SharePolicy> mSharePolicyProvider) {
    return new MyCodePresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mSharePolicyProvider);
  }
}
