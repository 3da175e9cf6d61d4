/*
 * Supplies the contract view by asking the wrapped SendDynamicPresenterModule for it on each
 * get().
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SendDynamicPresenterModule_ProvideSendDynamicContractViewFactory implements Factory<SendDynamicContract.View> {
  private final SendDynamicPresenterModule module;

  private SendDynamicPresenterModule_ProvideSendDynamicContractViewFactory(SendDynamicPresenterModule module) {
    this.module = module;
  }

  @Override
  public SendDynamicContract.View get() {
    // checkNotNullFromProvides throws a NullPointerException if provideView returns null, so a
    // null view never reaches the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }

  public static SendDynamicPresenterModule_ProvideSendDynamicContractViewFactory create(SendDynamicPresenterModule module) {
    return new SendDynamicPresenterModule_ProvideSendDynamicContractViewFactory(module);
  }
}
