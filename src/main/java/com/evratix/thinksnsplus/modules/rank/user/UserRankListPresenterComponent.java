/*
 * Dagger component, in FragmentScoped scope, that injects UserRankListFragment. It takes app-wide
 * bindings from AppComponent and the fragment's view from UserRankListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = UserRankListPresenterModule.class)
public interface UserRankListPresenterComponent extends InjectComponent<UserRankListFragment> {
}
