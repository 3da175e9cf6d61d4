/*
 * Hands ChatPresenterModule's view to Dagger; checkNotNullFromProvides throws if the provider
 * method returns null.
 */
package com.evratix.thinksnsplus.modules.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChatPresenterModule_ProvideChatContractViewFactory {
  private ChatPresenterModule_ProvideChatContractViewFactory() {
  }

  public static ChatContract.View provideChatContractView(ChatPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatContractView());
  }
}
