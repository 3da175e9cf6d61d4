/*
 * Dagger Factory that builds a SystemRepository from a provided ServiceManager and Application.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemRepository_Factory implements Factory<SystemRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  /**
   * A second provider is needed because the repository keeps the Application for preferences and
   * resources.
   */
  private final Provider<Application> applicationProvider;

  public SystemRepository_Factory(Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemRepository get() {
    // Both providers are asked on each get(), in constructor order, and each call yields a new
    // repository.
    return newInstance(serviceManagerProvider.get(), applicationProvider.get());
  }

  public static SystemRepository_Factory create(Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider) {
    return new SystemRepository_Factory(serviceManagerProvider, applicationProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static SystemRepository newInstance(ServiceManager serviceManager, Application application) {
    return new SystemRepository(serviceManager, application);
  }
}
