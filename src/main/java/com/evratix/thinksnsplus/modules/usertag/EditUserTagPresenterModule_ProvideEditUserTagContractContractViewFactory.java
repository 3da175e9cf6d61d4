/*
 * Static Dagger provider for the module's View binding; it throws if the module returns null, so a
 * null view fails at injection.
 */
package com.evratix.thinksnsplus.modules.usertag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EditUserTagPresenterModule_ProvideEditUserTagContractContractViewFactory {
  private EditUserTagPresenterModule_ProvideEditUserTagContractContractViewFactory() {
  }

  public static EditUserTagContract.View provideEditUserTagContractContractView(EditUserTagPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditUserTagContractContractView());
  }
}
