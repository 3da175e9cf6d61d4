/*
 * Dagger component for the member list: app-wide bindings come from AppComponent, the view from
 * JoinedUserPresenterModule, and InjectComponent types it for JoinedUserActivity.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = JoinedUserPresenterModule.class)
public interface JoinedUserComponent extends InjectComponent<JoinedUserActivity> {
}
