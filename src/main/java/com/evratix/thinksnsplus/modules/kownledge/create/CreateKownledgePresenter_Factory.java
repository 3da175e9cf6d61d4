/*
 * Creates a CreateKownledgePresenter from the view alone. None of its field dependencies are set
 * here.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CreateKownledgePresenter_Factory {
  private CreateKownledgePresenter_Factory() {
  }

  public static CreateKownledgePresenter newInstance(CreateKownledgeContract.View rootView) {
    return new CreateKownledgePresenter(rootView);
  }
}
