/*
 * Returns the module's create-form view for Dagger, throwing a NullPointerException when the
 * module provides null.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CreateKownledgePresenterModule_ProvideViewFactory {
  private CreateKownledgePresenterModule_ProvideViewFactory() {
  }

  public static CreateKownledgeContract.View provideView(CreateKownledgePresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
