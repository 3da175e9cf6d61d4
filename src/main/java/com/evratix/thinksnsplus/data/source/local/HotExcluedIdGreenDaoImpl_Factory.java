/*
 * Dagger factory for HotExcluedIdGreenDaoImpl; each get() call constructs a new instance from the
 * provider's current Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HotExcluedIdGreenDaoImpl_Factory implements Factory<HotExcluedIdGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public HotExcluedIdGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotExcluedIdGreenDaoImpl get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Only keeps the provider; construction happens in get().
   */
  public static HotExcluedIdGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new HotExcluedIdGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * Builds directly from an Application, with no provider.
   */
  public static HotExcluedIdGreenDaoImpl newInstance(Application application) {
    return new HotExcluedIdGreenDaoImpl(application);
  }
}
