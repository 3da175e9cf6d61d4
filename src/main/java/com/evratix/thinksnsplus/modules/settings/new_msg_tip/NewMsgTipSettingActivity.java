package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class NewMsgTipSettingActivity extends TSActivity<NewMsgTipSettingPresenter, NewMsgTipSettingFragment> {
    @Override
    protected NewMsgTipSettingFragment getFragment() {
        return new NewMsgTipSettingFragment();
    }

    @Override
    protected void componentInject() {
        DaggerNewMsgTipSettingComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new NewMsgTipSettingPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
