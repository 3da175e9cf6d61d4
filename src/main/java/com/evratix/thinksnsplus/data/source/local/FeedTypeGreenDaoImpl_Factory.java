/*
 * Dagger factory for FeedTypeGreenDaoImpl, which builds a new instance from the provider's
 * Application on every get().
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedTypeGreenDaoImpl_Factory implements Factory<FeedTypeGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public FeedTypeGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedTypeGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static FeedTypeGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new FeedTypeGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * Skips the provider and constructs directly from the given Application.
   */
  public static FeedTypeGreenDaoImpl newInstance(Application application) {
    return new FeedTypeGreenDaoImpl(application);
  }
}
