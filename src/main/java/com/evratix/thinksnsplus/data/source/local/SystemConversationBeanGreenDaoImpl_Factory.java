/*
 * Builds SystemConversationBeanGreenDaoImpl objects for injection. Each get call reads the
 * Application from the provider given to the constructor or to create, then passes it to
 * newInstance. Nothing is kept between calls, so each call returns a separate cache object.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemConversationBeanGreenDaoImpl_Factory implements Factory<SystemConversationBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public SystemConversationBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemConversationBeanGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static SystemConversationBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new SystemConversationBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static SystemConversationBeanGreenDaoImpl newInstance(Application application) {
    return new SystemConversationBeanGreenDaoImpl(application);
  }
}
