/*
 * Hands Dagger the module's view through the internal provideContractView, seen from Java under
 * this $app_release name. A null view throws NullPointerException.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory {
  private MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory() {
  }

  public static MineIntegrationContract.View provideContractView$app_release(MineIntegrationPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
