/*
 * Dagger factory for RealAdvertListBeanGreenDaoImpl: it holds the Application provider and builds
 * a fresh instance each time get() runs.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RealAdvertListBeanGreenDaoImpl_Factory implements Factory<RealAdvertListBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public RealAdvertListBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RealAdvertListBeanGreenDaoImpl get() {
    // Nothing is cached, so two calls give two objects backed by the same preferences file.
    return newInstance(applicationProvider.get());
  }

  public static RealAdvertListBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new RealAdvertListBeanGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * Constructs from an Application the caller already holds.
   */
  public static RealAdvertListBeanGreenDaoImpl newInstance(Application application) {
    return new RealAdvertListBeanGreenDaoImpl(application);
  }
}
