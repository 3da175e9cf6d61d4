/*
 * Dagger Factory that builds a UserInfoRepository from a provided ServiceManager and
 * AuthRepository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  /**
   * The AuthRepository supplies the repository's local user table and is kept for updating the
   * saved auth.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public UserInfoRepository_Factory(Provider<ServiceManager> serviceManagerProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public UserInfoRepository get() {
    // Both providers are asked on each get(), and every call constructs a new repository from
    // their current values.
    return newInstance(serviceManagerProvider.get(), authRepositoryProvider.get());
  }

  public static UserInfoRepository_Factory create(Provider<ServiceManager> serviceManagerProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new UserInfoRepository_Factory(serviceManagerProvider, authRepositoryProvider);
  }

  /**
   * Direct construction for callers already holding both dependencies, bypassing the providers.
   */
  public static UserInfoRepository newInstance(ServiceManager serviceManager, AuthRepository authRepository) {
    return new UserInfoRepository(serviceManager, authRepository);
  }
}
