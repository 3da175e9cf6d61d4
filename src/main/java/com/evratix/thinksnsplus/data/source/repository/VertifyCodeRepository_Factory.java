/*
 * Dagger factory that builds a VertifyCodeRepository around a ServiceManager. get asks the stored
 * provider for a ServiceManager and passes it to newInstance, so every call returns a new
 * repository. create wraps a provider, and newInstance builds a repository directly from a
 * ServiceManager you already have.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VertifyCodeRepository_Factory implements Factory<VertifyCodeRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public VertifyCodeRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public VertifyCodeRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static VertifyCodeRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new VertifyCodeRepository_Factory(serviceManagerProvider);
  }

  public static VertifyCodeRepository newInstance(ServiceManager serviceManager) {
    return new VertifyCodeRepository(serviceManager);
  }
}
