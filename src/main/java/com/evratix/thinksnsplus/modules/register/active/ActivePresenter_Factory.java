/*
 * Builds ActivePresenter instances. get takes the view from its provider and constructs the
 * presenter, then fills the injected fields and runs the setup call through the same static
 * helpers that ActivePresenter_MembersInjector uses.
 */
package com.evratix.thinksnsplus.modules.register.active;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivePresenter_Factory implements Factory<ActivePresenter> {
  /**
   * Each provider is asked once per get call; whether it returns a new object or a shared one
   * depends on how that binding is scoped.
   */
  private final Provider<ActiveContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BackgroundRequestTaskBeanGreenDaoImpl>
      backgroundRequestTaskBeanGreenDaoProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ActivePresenter_Factory(
      Provider<ActiveContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BackgroundRequestTaskBeanGreenDaoImpl> mBackgroundRequestTaskBeanGreenDaoProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.backgroundRequestTaskBeanGreenDaoProvider = mBackgroundRequestTaskBeanGreenDaoProvider;
    this.billRepositoryProvider = mBillRepositoryProvider;
    this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  @Override
  public ActivePresenter get() {
    // Order: the base presenter's mContext, then setupListeners, then the dynamic repository, then
    // this class's three fields; so when setupListeners runs, only the root view and mContext are
    // in place and no repository is yet.
    ActivePresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());

    BasePresenter_MembersInjector.injectSetupListeners(instance);

    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
        instance, baseDynamicRepositoryProvider.get());

    ActivePresenter_MembersInjector.injectBackgroundRequestTaskDao(
        instance, backgroundRequestTaskBeanGreenDaoProvider.get());

    ActivePresenter_MembersInjector.injectBillRepository(instance, billRepositoryProvider.get());

    ActivePresenter_MembersInjector.injectUserInfoRepository(
        instance, userInfoRepositoryProvider.get());

    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get runs.
   */
  public static ActivePresenter_Factory create(
      Provider<ActiveContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BackgroundRequestTaskBeanGreenDaoImpl> mBackgroundRequestTaskBeanGreenDaoProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new ActivePresenter_Factory(
        rootViewProvider,
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mBackgroundRequestTaskBeanGreenDaoProvider,
        mBillRepositoryProvider,
        mUserInfoRepositoryProvider);
  }

  /**
   * Constructs the presenter with the view alone; its members still have to be injected before
   * use.
   */
  public static ActivePresenter newInstance(ActiveContract.View rootView) {
    return new ActivePresenter(rootView);
  }
}
