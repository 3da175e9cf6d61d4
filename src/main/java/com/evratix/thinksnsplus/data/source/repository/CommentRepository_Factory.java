/*
 * Dagger factory for CommentRepository with a single provider, the service manager; get() pulls it
 * and constructs the repository through newInstance.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  public CommentRepository_Factory(Provider<ServiceManager> serviceManagerProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * Returns a new repository on every call. Its constructor reads the dynamic client at once, so
   * the provider must not yield null.
   */
  @Override
  public CommentRepository get() {
    return newInstance(serviceManagerProvider.get());
  }

  public static CommentRepository_Factory create(Provider<ServiceManager> serviceManagerProvider) {
    return new CommentRepository_Factory(serviceManagerProvider);
  }

  public static CommentRepository newInstance(ServiceManager serviceManager) {
    return new CommentRepository(serviceManager);
  }
}
