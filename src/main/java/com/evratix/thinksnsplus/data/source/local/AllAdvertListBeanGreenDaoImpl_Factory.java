/*
 * Dagger factory: each get() call reads the Application from the provider at that moment and
 * constructs a separate AllAdvertListBeanGreenDaoImpl.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AllAdvertListBeanGreenDaoImpl_Factory implements Factory<AllAdvertListBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public AllAdvertListBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllAdvertListBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * create only stores the provider; nothing is built until get() runs.
   */
  public static AllAdvertListBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new AllAdvertListBeanGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * newInstance skips the provider and builds the object directly from the given Application.
   */
  public static AllAdvertListBeanGreenDaoImpl newInstance(Application application) {
    return new AllAdvertListBeanGreenDaoImpl(application);
  }
}
