/*
 * Performs field injection on a MineCoinsPresenter that already exists, with the same five
 * providers and call order as the factory's get(), minus the constructor step. It has no view
 * provider, so it can finish a presenter but never create one. Each injectMembers call pulls a
 * value from every provider again, so a second call reassigns all of these fields.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MineCoinsPresenter_MembersInjector implements MembersInjector<MineCoinsPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> mAdvertListBeanGreenDaoProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public MineCoinsPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAdvertListBeanGreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
    this.mAdvertListBeanGreenDaoProvider = mAdvertListBeanGreenDaoProvider;
  }

  /**
   * Static entry point that wraps the five providers in a new injector; it does no injection
   * itself.
   */
  public static MembersInjector<MineCoinsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAdvertListBeanGreenDaoProvider) {
    return new MineCoinsPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider, mBillRepositoryProvider, mAdvertListBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(MineCoinsPresenter instance) {
    // The base class context goes first, so it is set before the setup listener step and before
    // the subclass repositories are assigned.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // Integration presenter fields come last, after all inherited base fields are in place.
    MineIntegrationPresenter_MembersInjector.injectUserInfoRepository(instance, mUserInfoRepositoryProvider.get());
    MineIntegrationPresenter_MembersInjector.injectBillRepository(instance, mBillRepositoryProvider.get());
    MineIntegrationPresenter_MembersInjector.injectAdvertListBeanGreenDao(instance, mAdvertListBeanGreenDaoProvider.get());
  }
}
