package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CircleRankListPresenter_Factory implements Factory<CircleRankListPresenter> {
  private final Provider<CircleRankListContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BaseRewardRepository> rewardRepositoryProvider;

  public CircleRankListPresenter_Factory(Provider<CircleRankListContract.View> rootViewProvider,
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseRewardRepository> rewardRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public CircleRankListPresenter get() {
    CircleRankListPresenter instance = new CircleRankListPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    instance.rewardRepository = rewardRepositoryProvider.get();
    return instance;
  }

  public static CircleRankListPresenter_Factory create(Provider<CircleRankListContract.View> rootViewProvider,
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseRewardRepository> rewardRepositoryProvider) {
    return new CircleRankListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, rewardRepositoryProvider);
  }
}
