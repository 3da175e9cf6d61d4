/*
 * Static helper that asks the module for the view and throws a NullPointerException if it comes
 * back null, instead of letting null into the graph.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class JoinedUserPresenterModule_ProvideJoinedUserContractViewFactory {
  private JoinedUserPresenterModule_ProvideJoinedUserContractViewFactory() {
  }

  public static JoinedUserContract.View provideJoinedUserContractView(JoinedUserPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJoinedUserContractView());
  }
}
