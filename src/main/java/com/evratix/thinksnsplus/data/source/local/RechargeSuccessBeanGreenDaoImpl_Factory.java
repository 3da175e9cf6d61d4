/*
 * Dagger factory for RechargeSuccessBeanGreenDaoImpl; it stores the Application provider and
 * constructs a new instance on every get() call.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RechargeSuccessBeanGreenDaoImpl_Factory implements Factory<RechargeSuccessBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public RechargeSuccessBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeSuccessBeanGreenDaoImpl get() {
    // The provider is asked for the Application here, so each returned object is built separately.
    return newInstance(applicationProvider.get());
  }

  public static RechargeSuccessBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new RechargeSuccessBeanGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * Builds directly from the given Application, without going through a provider.
   */
  public static RechargeSuccessBeanGreenDaoImpl newInstance(Application application) {
    return new RechargeSuccessBeanGreenDaoImpl(application);
  }
}
