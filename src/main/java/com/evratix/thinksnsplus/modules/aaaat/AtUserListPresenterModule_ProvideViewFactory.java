/*
 * Hands the module's view to Dagger; checkNotNullFromProvides throws if provideView returns null.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AtUserListPresenterModule_ProvideViewFactory {
  private AtUserListPresenterModule_ProvideViewFactory() {
  }

  public static AtUserContract.View provideView(AtUserListPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
