/*
 * Dagger Factory that builds a ShopRepository from a provided ServiceManager.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShopRepository_Factory implements Factory<ShopRepository> {
  /**
   * Asked for a value on each get(), not when the factory is built.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  public ShopRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ShopRepository get() {
    // Each call constructs a new repository, and nothing is cached here.
    return newInstance(serviceManagerProvider.get());
  }

  public static ShopRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new ShopRepository_Factory(serviceManagerProvider);
  }

  /**
   * Builds the repository directly from a ServiceManager, without a Provider.
   */
  public static ShopRepository newInstance(ServiceManager serviceManager) {
    return new ShopRepository(serviceManager);
  }
}
