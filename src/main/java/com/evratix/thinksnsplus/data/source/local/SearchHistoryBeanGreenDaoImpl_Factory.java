/*
 * Builds SearchHistoryBeanGreenDaoImpl objects for dependency injection from a provider of the
 * Application. get asks that provider for the Application on each call and passes it to
 * newInstance, so each call returns a new cache object. create only wraps a provider, and
 * newInstance serves callers that already hold an Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchHistoryBeanGreenDaoImpl_Factory implements Factory<SearchHistoryBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public SearchHistoryBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchHistoryBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static SearchHistoryBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new SearchHistoryBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static SearchHistoryBeanGreenDaoImpl newInstance(Application application) {
    return new SearchHistoryBeanGreenDaoImpl(application);
  }
}
