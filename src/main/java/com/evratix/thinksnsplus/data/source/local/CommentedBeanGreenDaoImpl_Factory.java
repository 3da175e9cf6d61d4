/*
 * Dagger factory for CommentedBeanGreenDaoImpl; it keeps the Application provider and builds a new
 * instance on every get().
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentedBeanGreenDaoImpl_Factory implements Factory<CommentedBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public CommentedBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommentedBeanGreenDaoImpl get() {
    // The Application is fetched from the provider here, at call time, not when the factory is
    // made.
    return newInstance(applicationProvider.get());
  }

  public static CommentedBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new CommentedBeanGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * Builds directly from an Application, without a provider.
   */
  public static CommentedBeanGreenDaoImpl newInstance(Application application) {
    return new CommentedBeanGreenDaoImpl(application);
  }
}
