/*
 * Supplies BaseDynamicRepository instances to Dagger from two providers, the service manager and
 * the application. get() pulls one value from each provider and goes through newInstance, the same
 * path generated code takes when it already holds the arguments.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseDynamicRepository_Factory implements Factory<BaseDynamicRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<Application> applicationProvider;

  public BaseDynamicRepository_Factory(Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a fresh repository per call. Its constructor reads the dynamic client from the service
   * manager at once, so the service manager provider must not yield null.
   */
  @Override
  public BaseDynamicRepository get() {
    return newInstance(serviceManagerProvider.get(), applicationProvider.get());
  }

  public static BaseDynamicRepository_Factory create(Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider) {
    return new BaseDynamicRepository_Factory(serviceManagerProvider, applicationProvider);
  }

  public static BaseDynamicRepository newInstance(ServiceManager serviceManager, Application application) {
    return new BaseDynamicRepository(serviceManager, application);
  }
}
