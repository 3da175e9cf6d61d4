package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class NewMsgTipSettingPresenter_Factory {
  private NewMsgTipSettingPresenter_Factory() {
  }

  /**
   * Only calls the constructor; this method injects no fields.
   */
  public static NewMsgTipSettingPresenter newInstance(NewMsgTipSettingContract.View rootView) {
    return new NewMsgTipSettingPresenter(rootView);
  }
}
