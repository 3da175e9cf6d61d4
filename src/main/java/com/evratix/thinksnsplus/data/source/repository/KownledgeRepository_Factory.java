/*
 * Dagger Factory that builds a KownledgeRepository from a provided ServiceManager.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeRepository_Factory implements Factory<KownledgeRepository> {
  /**
   * The provider is only stored here; it is asked for a value on each get().
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  public KownledgeRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public KownledgeRepository get() {
    // Each call constructs a new repository, and nothing is cached in this factory.
    return newInstance(serviceManagerProvider.get());
  }

  public static KownledgeRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new KownledgeRepository_Factory(serviceManagerProvider);
  }

  /**
   * Lets code that already holds a ServiceManager build the repository without a Provider.
   */
  public static KownledgeRepository newInstance(ServiceManager serviceManager) {
    return new KownledgeRepository(serviceManager);
  }
}
