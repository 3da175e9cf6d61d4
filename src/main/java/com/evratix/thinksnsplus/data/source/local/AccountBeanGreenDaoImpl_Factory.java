/*
 * Dagger factory for AccountBeanGreenDaoImpl: get() takes the Application from the provider on
 * each call and returns a new instance, so two calls give two separate objects.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountBeanGreenDaoImpl_Factory implements Factory<AccountBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public AccountBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static AccountBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new AccountBeanGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * Builds the object straight from an Application, for generated code that already holds one and
   * needs no provider.
   */
  public static AccountBeanGreenDaoImpl newInstance(Application application) {
    return new AccountBeanGreenDaoImpl(application);
  }
}
