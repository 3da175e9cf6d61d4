/*
 * Dagger factory for BaseRewardRepository, built from providers of the service manager and the
 * user info repository. get() pulls one value from each and constructs the repository through
 * newInstance. create and newInstance are the static entry points that generated code uses.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseRewardRepository_Factory implements Factory<BaseRewardRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public BaseRewardRepository_Factory(Provider<ServiceManager> serviceManagerProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  /**
   * Makes a new repository per call. The repository calls the user info repository it is given to
   * reload the user after each reward, so that provider must not yield null.
   */
  @Override
  public BaseRewardRepository get() {
    return newInstance(serviceManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static BaseRewardRepository_Factory create(Provider<ServiceManager> serviceManagerProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new BaseRewardRepository_Factory(serviceManagerProvider, userInfoRepositoryProvider);
  }

  public static BaseRewardRepository newInstance(ServiceManager serviceManager, UserInfoRepository userInfoRepository) {
    return new BaseRewardRepository(serviceManager, userInfoRepository);
  }
}
