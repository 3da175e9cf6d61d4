/*
 * Builds UserInfoBeanGreenDaoImpl objects for injection. get reads the Application from the
 * provider on every call and passes it to newInstance, so no instance is shared between calls.
 * create wraps a provider, and newInstance takes the Application itself.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserInfoBeanGreenDaoImpl_Factory implements Factory<UserInfoBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public UserInfoBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserInfoBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static UserInfoBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new UserInfoBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static UserInfoBeanGreenDaoImpl newInstance(Application application) {
    return new UserInfoBeanGreenDaoImpl(application);
  }
}
