/*
 * Builds UserInfoPresenter instances for Dagger. Each get() reads every provider anew and returns
 * a fresh presenter, with nothing cached here. The presenter is made by the constructor with the
 * view, and then its fields are filled through the members-injector helpers. Those helpers live in
 * the base classes and in UserInfoPresenter_MembersInjector, whose injectMembers repeats the same
 * sequence for an existing instance.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  // One provider per dependency; they are stored and not called until get(), so building the
  // factory creates nothing.
  private final Provider<UserInfoContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> uploadRepositoryProvider;

  private final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  public UserInfoPresenter_Factory(
      Provider<UserInfoContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider,
      Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.uploadRepositoryProvider = mIUploadRepositoryProvider;
    this.userTagBeanGreenDaoProvider = mUserTagBeanGreenDaoProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // The view goes in through the constructor first, then the base fields. setupListeners runs
    // after mContext is set but before the repositories and DAO, so anything it calls cannot rely
    // on those yet.
    UserInfoPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    UserInfoPresenter_MembersInjector.injectUploadRepository(instance, uploadRepositoryProvider.get());
    UserInfoPresenter_MembersInjector.injectUserTagBeanGreenDao(instance, userTagBeanGreenDaoProvider.get());
    return instance;
  }

  // Static entry point for the generated component; it does the same as the constructor.
  public static UserInfoPresenter_Factory create(
      Provider<UserInfoContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider,
      Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoProvider) {
    return new UserInfoPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider, mUserTagBeanGreenDaoProvider);
  }

  // Runs only the constructor, so mContext, the repositories and the DAO stay unset until the
  // injection steps in get() run.
  public static UserInfoPresenter newInstance(UserInfoContract.View rootView) {
    return new UserInfoPresenter(rootView);
  }
}
