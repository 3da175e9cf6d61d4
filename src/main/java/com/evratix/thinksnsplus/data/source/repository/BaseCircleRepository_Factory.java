/*
 * Builds BaseCircleRepository objects for Dagger from two providers, the service manager and the
 * application. Each get() asks both providers for a value and passes them to the constructor. The
 * static create and newInstance let generated component code build the factory or the repository
 * directly.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseCircleRepository_Factory implements Factory<BaseCircleRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<Application> applicationProvider;

  public BaseCircleRepository_Factory(Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new repository on every call; the providers given to create decide whether the two
   * arguments are shared between calls.
   */
  @Override
  public BaseCircleRepository get() {
    return newInstance(serviceManagerProvider.get(), applicationProvider.get());
  }

  public static BaseCircleRepository_Factory create(Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider) {
    return new BaseCircleRepository_Factory(serviceManagerProvider, applicationProvider);
  }

  public static BaseCircleRepository newInstance(ServiceManager serviceManager, Application application) {
    return new BaseCircleRepository(serviceManager, application);
  }
}
