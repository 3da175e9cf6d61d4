package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NewMsgTipSettingPresenterModule.class)
public interface NewMsgTipSettingComponent extends InjectComponent<NewMsgTipSettingActivity> {
}
