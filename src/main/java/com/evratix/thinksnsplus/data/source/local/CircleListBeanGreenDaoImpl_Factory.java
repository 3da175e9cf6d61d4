/*
 * Dagger factory that builds CircleListBeanGreenDaoImpl from an Application; get() asks the
 * provider afresh on each call.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CircleListBeanGreenDaoImpl_Factory implements Factory<CircleListBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public CircleListBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleListBeanGreenDaoImpl get() {
    // Each call constructs a new instance, so this factory holds no state apart from the provider.
    return newInstance(applicationProvider.get());
  }

  public static CircleListBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new CircleListBeanGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * Direct route for generated code that already has the Application in hand.
   */
  public static CircleListBeanGreenDaoImpl newInstance(Application application) {
    return new CircleListBeanGreenDaoImpl(application);
  }
}
