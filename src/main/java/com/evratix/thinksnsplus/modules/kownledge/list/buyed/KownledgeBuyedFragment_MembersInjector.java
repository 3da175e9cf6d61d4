/*
 * Puts the bought-items presenter into the fragment through its setPresenter setter rather than by
 * writing a field.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class KownledgeBuyedFragment_MembersInjector {
  private KownledgeBuyedFragment_MembersInjector() {
  }

  public static void injectPresenter(KownledgeBuyedFragment instance, KownledgeBuyedPresenter presenter) {
    instance.setPresenter(presenter);
  }
}
