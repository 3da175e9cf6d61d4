/*
 * Builds MineCoinsPresenter instances for Dagger. get() creates the presenter with the view from
 * the root view provider and then fills its inherited fields in class order, from the base
 * presenter down to the integration presenter. Every provider is asked once per get() call, so
 * whether repositories are shared depends on how those providers are scoped. create() returns the
 * factory and newInstance() only calls the constructor.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MineCoinsPresenter_Factory implements Factory<MineCoinsPresenter> {
  /**
   * Feeds only the constructor; the other five providers are used for field injection after
   * construction.
   */
  private final Provider<MineIntegrationContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> mAdvertListBeanGreenDaoProvider;

  public MineCoinsPresenter_Factory(Provider<MineIntegrationContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAdvertListBeanGreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
    this.mAdvertListBeanGreenDaoProvider = mAdvertListBeanGreenDaoProvider;
  }

  @Override
  public MineCoinsPresenter get() {
    // The constructor runs first, so the presenter already has its view when the field setters
    // below run.
    MineCoinsPresenter instance = newInstance(rootViewProvider.get());
    // BasePresenter fields come first, then AppBasePresenter, then MineIntegrationPresenter,
    // following the class hierarchy.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Takes no provided value; it runs after mContext is set and before any repository is
    // injected.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // The three integration presenter dependencies come last, so the base fields are all set
    // before them.
    MineIntegrationPresenter_MembersInjector.injectUserInfoRepository(instance, mUserInfoRepositoryProvider.get());
    MineIntegrationPresenter_MembersInjector.injectBillRepository(instance, mBillRepositoryProvider.get());
    MineIntegrationPresenter_MembersInjector.injectAdvertListBeanGreenDao(instance, mAdvertListBeanGreenDaoProvider.get());
    return instance;
  }

  public static MineCoinsPresenter_Factory create(
      Provider<MineIntegrationContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAdvertListBeanGreenDaoProvider) {
    // Only stores the six providers; none is called until get().
    return new MineCoinsPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider, mBillRepositoryProvider, mAdvertListBeanGreenDaoProvider);
  }

  /**
   * Does constructor injection only; the returned presenter has no context or repositories until
   * get() or the members injector fills them.
   */
  public static MineCoinsPresenter newInstance(MineIntegrationContract.View rootView) {
    return new MineCoinsPresenter(rootView);
  }
}
