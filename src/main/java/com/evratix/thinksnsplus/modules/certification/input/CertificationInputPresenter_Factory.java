/*
 * Dagger factory for CertificationInputPresenter. Each get builds a new presenter from the current
 * view and Application, then runs the base presenter's member injection on it.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CertificationInputPresenter_Factory implements Factory<CertificationInputPresenter> {
  private final Provider<CertificationInputContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  public CertificationInputPresenter_Factory(Provider<CertificationInputContract.View> rootViewProvider, Provider<Application> applicationProvider) {
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CertificationInputPresenter get() {
    CertificationInputPresenter instance = new CertificationInputPresenter(rootViewProvider.get(), applicationProvider.get());
    // Runs after the constructor, so the injected setup sees a presenter whose view and mContext
    // are already set.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /**
   * create only stores the providers; nothing is built until get is called.
   */
  public static CertificationInputPresenter_Factory create(Provider<CertificationInputContract.View> rootViewProvider, Provider<Application> applicationProvider) {
    return new CertificationInputPresenter_Factory(rootViewProvider, applicationProvider);
  }
}
