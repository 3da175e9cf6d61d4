/*
 * A Dagger component that injects FindPasswordActivity with a presenter, built from the app
 * component and FindPasswordPresenterModule under fragment scope.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = FindPasswordPresenterModule.class)
public interface FindPasswordComponent extends InjectComponent<FindPasswordActivity> {
}
