/*
 * Wraps the module's view method as a provider. Each get asks the module again and passes the
 * result through a not-null check, so a null view fails at injection time rather than later in the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FillInviteCodePresenterModule_ProvideContractViewFactory implements Factory<FillInviteCodeContract.View> {
  private final FillInviteCodePresenterModule module;

  public FillInviteCodePresenterModule_ProvideContractViewFactory(FillInviteCodePresenterModule module) {
    this.module = module;
  }

  @Override
  public FillInviteCodeContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideContractView());
  }

  public static FillInviteCodePresenterModule_ProvideContractViewFactory create(FillInviteCodePresenterModule module) {
    return new FillInviteCodePresenterModule_ProvideContractViewFactory(module);
  }
}
