/*
 * Dagger factory for the certification view binding. Each get calls the module's provider method
 * and, through checkNotNullFromProvides, throws if it returns null. Otherwise it returns the same
 * object the module holds. create wraps a module.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CertificationInputPresenterModule_ProvideCertificationInputContractViewFactory implements Factory<CertificationInputContract.View> {
  private final CertificationInputPresenterModule module;

  public CertificationInputPresenterModule_ProvideCertificationInputContractViewFactory(CertificationInputPresenterModule module) {
    this.module = module;
  }

  @Override
  public CertificationInputContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideCertificationInputContractView());
  }

  public static CertificationInputPresenterModule_ProvideCertificationInputContractViewFactory create(CertificationInputPresenterModule module) {
    return new CertificationInputPresenterModule_ProvideCertificationInputContractViewFactory(module);
  }
}
