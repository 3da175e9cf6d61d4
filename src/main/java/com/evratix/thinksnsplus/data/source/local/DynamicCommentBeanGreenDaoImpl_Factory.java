/*
 * Dagger factory for DynamicCommentBeanGreenDaoImpl: it stores the Application provider and builds
 * a separate instance on each get().
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicCommentBeanGreenDaoImpl_Factory implements Factory<DynamicCommentBeanGreenDaoImpl> {
  private final Provider<Application> applicationProvider;

  public DynamicCommentBeanGreenDaoImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicCommentBeanGreenDaoImpl get() {
    // The provider is asked for the Application on every call, so nothing is shared between the
    // instances returned.
    return newInstance(applicationProvider.get());
  }

  public static DynamicCommentBeanGreenDaoImpl_Factory create(Provider<Application> applicationProvider) {
    return new DynamicCommentBeanGreenDaoImpl_Factory(applicationProvider);
  }

  /**
   * Constructs directly from a given Application, bypassing the provider.
   */
  public static DynamicCommentBeanGreenDaoImpl newInstance(Application application) {
    return new DynamicCommentBeanGreenDaoImpl(application);
  }
}
