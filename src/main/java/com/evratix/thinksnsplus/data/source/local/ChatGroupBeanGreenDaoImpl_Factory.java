/*
 * Dagger factory for ChatGroupBeanGreenDaoImpl; it holds only the provider and asks it for the
 * Application each time an instance is needed.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatGroupBeanGreenDaoImpl_Factory implements Factory<ChatGroupBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public ChatGroupBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatGroupBeanGreenDaoImpl get() {
    // Nothing is cached here, so each call yields a new object built from the provider's current
    // Application.
    return newInstance(applicationProvider.get());
  }

  public static ChatGroupBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new ChatGroupBeanGreenDaoImpl_Factory(applicationProvider);
  }

  public static ChatGroupBeanGreenDaoImpl newInstance(Application application) {
    return new ChatGroupBeanGreenDaoImpl(application);
  }
}
