/*
 * Supplies the presenter's view by delegating to HeadPortraitViewPresenterModule.provideView. Both
 * get and the static method go through provideHeadPortraitViewContractView.
 */
package com.evratix.thinksnsplus.modules.personal_center.portrait;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HeadPortraitViewPresenterModule_ProvideHeadPortraitViewContractViewFactory implements Factory<HeadPortraitViewContract.View> {
  private final HeadPortraitViewPresenterModule module;

  public HeadPortraitViewPresenterModule_ProvideHeadPortraitViewContractViewFactory(HeadPortraitViewPresenterModule module) {
    this.module = module;
  }

  @Override
  public HeadPortraitViewContract.View get() {
    return provideHeadPortraitViewContractView(module);
  }

  public static HeadPortraitViewPresenterModule_ProvideHeadPortraitViewContractViewFactory create(HeadPortraitViewPresenterModule module) {
    return new HeadPortraitViewPresenterModule_ProvideHeadPortraitViewContractViewFactory(module);
  }

  public static HeadPortraitViewContract.View provideHeadPortraitViewContractView(HeadPortraitViewPresenterModule instance) {
    // A null from provideView, for example when the module was built with a null view, fails here
    // with an exception instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
