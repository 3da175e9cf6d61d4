/*
 * Dagger factory for DigedBeanGreenDaoImpl; each get() call builds a fresh instance from the
 * Application the provider returns then.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DigedBeanGreenDaoImpl_Factory implements Factory<DigedBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public DigedBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DigedBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Only wraps the provider; no instance exists until get() is called.
   */
  public static DigedBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new DigedBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static DigedBeanGreenDaoImpl newInstance(Application application) {
    return new DigedBeanGreenDaoImpl(application);
  }
}
