/*
 * Dagger factory for DynamicDetailBeanGreenDaoImpl; get() obtains the Application from the
 * provider on each call and constructs a new instance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicDetailBeanGreenDaoImpl_Factory implements Factory<DynamicDetailBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public DynamicDetailBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicDetailBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Stores the provider only; building waits for get().
   */
  public static DynamicDetailBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new DynamicDetailBeanGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * Creates the object from an Application already at hand, with no provider involved.
   */
  public static DynamicDetailBeanGreenDaoImpl newInstance(Application application) {
    return new DynamicDetailBeanGreenDaoImpl(application);
  }
}
