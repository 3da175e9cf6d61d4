/*
 * Builds a ChatPresenter around the given view; each call returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.chat;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChatPresenter_Factory {
  private ChatPresenter_Factory() {
  }

  public static ChatPresenter newInstance(ChatContract.View rootView) {
    return new ChatPresenter(rootView);
  }
}
