/*
 * Fragment-scoped Dagger component that takes its shared bindings from AppComponent and the view
 * binding from AtUserListPresenterModule, and injects AtUserActivity.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AtUserListPresenterModule.class)
public interface AtUserListComponent extends InjectComponent<AtUserActivity> {
}
