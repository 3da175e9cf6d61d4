/*
 * Dagger Factory that turns a provided ServiceManager into a PasswordRepository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PasswordRepository_Factory implements Factory<PasswordRepository> {
  /**
   * Kept as a Provider, so the ServiceManager is fetched at get() time, not when the factory is
   * made.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  public PasswordRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public PasswordRepository get() {
    // Every call yields a fresh repository, and no instance is kept.
    return newInstance(serviceManagerProvider.get());
  }

  public static PasswordRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new PasswordRepository_Factory(serviceManagerProvider);
  }

  /**
   * Static path for callers that hold a ServiceManager directly.
   */
  public static PasswordRepository newInstance(ServiceManager serviceManager) {
    return new PasswordRepository(serviceManager);
  }
}
