/*
 * Dagger component, in FragmentScoped scope, that injects CompleteUserInfoActivity. It takes
 * app-wide bindings from AppComponent and the view from CompleteUserInfoPresenterModule.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CompleteUserInfoPresenterModule.class)
public interface CompleteUserInfoComponent extends InjectComponent<CompleteUserInfoActivity> {
}
