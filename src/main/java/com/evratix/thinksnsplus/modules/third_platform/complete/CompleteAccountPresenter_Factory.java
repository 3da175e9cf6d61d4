/*
 * Dagger factory that builds a new CompleteAccountPresenter on each get call. The view goes to the
 * constructor; then the base classes' fields and this class's three @Inject fields are filled from
 * their providers. Providers are held rather than resolved up front, so each dependency is fetched
 * when get runs.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompleteAccountPresenter_Factory implements Factory<CompleteAccountPresenter> {
  private final Provider<CompleteAccountContract.View> rootViewProvider;

  /**
   * Supplies the Application that becomes the presenter's mContext, which it uses for its error
   * strings.
   */
  private final Provider<Application> mContextProvider;

  /**
   * Feeds the mBaseDynamicRepository field inherited from AppBasePresenter.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  public CompleteAccountPresenter_Factory(Provider<CompleteAccountContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
  }

  @Override
  public CompleteAccountPresenter get() {
    // Constructor injection comes first, then field injection, so the repository fields are still
    // null inside the presenter's constructor.
    CompleteAccountPresenter instance = new CompleteAccountPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Calls the base class's injected setup method after mContext is set but before the repository
    // fields below, so that method sees a context but no repositories.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    instance.userInfoRepository = userInfoRepositoryProvider.get();
    instance.authRepository = authRepositoryProvider.get();
    instance.userInfoBeanGreenDao = userInfoBeanGreenDaoProvider.get();
    return instance;
  }

  /**
   * Builds the factory from its six providers without calling any of them.
   */
  public static CompleteAccountPresenter_Factory create(Provider<CompleteAccountContract.View> rootViewProvider,
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider) {
    return new CompleteAccountPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider,
        userInfoRepositoryProvider, authRepositoryProvider, userInfoBeanGreenDaoProvider);
  }
}
