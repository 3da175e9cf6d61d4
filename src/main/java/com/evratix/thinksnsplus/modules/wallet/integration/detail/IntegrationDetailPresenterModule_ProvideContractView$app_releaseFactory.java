/*
 * Hands Dagger the module's view through the internal provideContractView, which Java sees under
 * this $app_release name. A null view throws NullPointerException.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory {
  private IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory() {
  }

  public static IntegrationDetailContract.View provideContractView$app_release(IntegrationDetailPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
  }
}
