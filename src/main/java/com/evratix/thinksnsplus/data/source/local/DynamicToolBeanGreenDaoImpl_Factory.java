/*
 * Dagger factory for DynamicToolBeanGreenDaoImpl; get() pulls the Application from the provider
 * and builds a new instance each time.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicToolBeanGreenDaoImpl_Factory implements Factory<DynamicToolBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public DynamicToolBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicToolBeanGreenDaoImpl get() {
    // No instance is kept, so repeated calls return distinct objects.
    return newInstance(applicationProvider.get());
  }

  public static DynamicToolBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new DynamicToolBeanGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * Lets generated code build from a ready Application.
   */
  public static DynamicToolBeanGreenDaoImpl newInstance(Application application) {
    return new DynamicToolBeanGreenDaoImpl(application);
  }
}
