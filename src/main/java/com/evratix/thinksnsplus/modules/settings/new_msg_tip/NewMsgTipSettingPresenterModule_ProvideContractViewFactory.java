package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NewMsgTipSettingPresenterModule_ProvideContractViewFactory {
  private NewMsgTipSettingPresenterModule_ProvideContractViewFactory() {
  }

  public static NewMsgTipSettingContract.View provideContractView(NewMsgTipSettingPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
