/*
 * Builds SendDynamicDataBeanV2GreenDaoImpl objects for injection. get fetches the Application from
 * the stored provider each time and passes it to newInstance, so every call returns a fresh cache
 * object. create wraps a provider, and newInstance takes an Application directly.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendDynamicDataBeanV2GreenDaoImpl_Factory implements Factory<SendDynamicDataBeanV2GreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public SendDynamicDataBeanV2GreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SendDynamicDataBeanV2GreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static SendDynamicDataBeanV2GreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new SendDynamicDataBeanV2GreenDaoImpl_Factory(applicationProvider);
  }

  public static SendDynamicDataBeanV2GreenDaoImpl newInstance(Application application) {
    return new SendDynamicDataBeanV2GreenDaoImpl(application);
  }
}
