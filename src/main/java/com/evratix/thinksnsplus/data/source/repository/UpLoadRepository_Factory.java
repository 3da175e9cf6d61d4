/*
 * Dagger Factory that builds an UpLoadRepository from a provided ServiceManager.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpLoadRepository_Factory implements Factory<UpLoadRepository> {
  /**
   * Stored unresolved, and queried only when get() runs.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  public UpLoadRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public UpLoadRepository get() {
    // A new repository is constructed on every call, and no instance is reused.
    return newInstance(serviceManagerProvider.get());
  }

  public static UpLoadRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new UpLoadRepository_Factory(serviceManagerProvider);
  }

  /**
   * Builds the repository from a ServiceManager already in hand, without a Provider.
   */
  public static UpLoadRepository newInstance(ServiceManager serviceManager) {
    return new UpLoadRepository(serviceManager);
  }
}
