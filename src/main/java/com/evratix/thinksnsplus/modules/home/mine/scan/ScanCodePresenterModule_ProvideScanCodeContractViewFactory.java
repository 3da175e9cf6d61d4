package com.evratix.thinksnsplus.modules.home.mine.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ScanCodePresenterModule_ProvideScanCodeContractViewFactory implements Factory<ScanCodeContract.View> {
  private final ScanCodePresenterModule module;

  public ScanCodePresenterModule_ProvideScanCodeContractViewFactory(ScanCodePresenterModule module) {
    this.module = module;
  }

  @Override
  public ScanCodeContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideScanCodeContractView());
  }

  public static ScanCodePresenterModule_ProvideScanCodeContractViewFactory create(ScanCodePresenterModule module) {
    return new ScanCodePresenterModule_ProvideScanCodeContractViewFactory(module);
  }
}
