/*
 * Builds TopDynamicBeanGreenDaoImpl objects for injection. get takes the Application from the
 * stored provider on every call and hands it to newInstance, so each call returns a new cache.
 * create wraps a provider, and newInstance needs only the Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TopDynamicBeanGreenDaoImpl_Factory implements Factory<TopDynamicBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public TopDynamicBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopDynamicBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static TopDynamicBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new TopDynamicBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static TopDynamicBeanGreenDaoImpl newInstance(Application application) {
    return new TopDynamicBeanGreenDaoImpl(application);
  }
}
