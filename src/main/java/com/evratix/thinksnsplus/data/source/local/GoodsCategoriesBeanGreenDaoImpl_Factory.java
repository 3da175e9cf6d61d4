/*
 * Dagger factory for GoodsCategoriesBeanGreenDaoImpl; it keeps the Application provider and makes
 * a new instance whenever get() is called.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsCategoriesBeanGreenDaoImpl_Factory implements Factory<GoodsCategoriesBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public GoodsCategoriesBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoodsCategoriesBeanGreenDaoImpl get() {
    // The Application comes from the provider at this moment, so each result is a separate object.
    return newInstance(applicationProvider.get());
  }

  public static GoodsCategoriesBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new GoodsCategoriesBeanGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * Direct construction for generated code that already holds the Application.
   */
  public static GoodsCategoriesBeanGreenDaoImpl newInstance(Application application) {
    return new GoodsCategoriesBeanGreenDaoImpl(application);
  }
}
