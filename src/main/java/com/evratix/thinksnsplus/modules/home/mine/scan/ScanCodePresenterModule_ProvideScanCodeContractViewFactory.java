/*
 * Wraps the module's provider method as a Dagger Factory; each get() returns the view stored in
 * the given module.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ScanCodePresenterModule_ProvideScanCodeContractViewFactory {
  private ScanCodePresenterModule_ProvideScanCodeContractViewFactory() {
  }

  public static Factory<ScanCodeContract.View> create(ScanCodePresenterModule module) {
    return module::provideScanCodeContractView;
  }
}
