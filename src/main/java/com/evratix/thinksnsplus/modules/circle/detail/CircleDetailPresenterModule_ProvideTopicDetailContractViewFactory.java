/*
 * Static helper that asks the module for the view and throws a NullPointerException if the
 * provider method returned null, so null never enters the graph.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CircleDetailPresenterModule_ProvideTopicDetailContractViewFactory {
  private CircleDetailPresenterModule_ProvideTopicDetailContractViewFactory() {
  }

  public static CircleDetailContract.View provideTopicDetailContractView(CircleDetailPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDetailContractView());
  }
}
