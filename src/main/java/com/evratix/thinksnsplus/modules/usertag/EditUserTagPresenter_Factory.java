/*
 * Dagger helper that constructs EditUserTagPresenter with its view; the @Inject fields are set
 * separately by the members injector.
 */
package com.evratix.thinksnsplus.modules.usertag;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EditUserTagPresenter_Factory {
  private EditUserTagPresenter_Factory() {
  }

  public static EditUserTagPresenter newEditUserTagPresenter(EditUserTagContract.View rootView) {
    return new EditUserTagPresenter(rootView);
  }
}
