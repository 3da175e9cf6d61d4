/*
 * Declares the injector for CircleRankListFragment. App-wide bindings come from AppComponent, and
 * the list view comes from CircleRankListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CircleRankListPresenterModule.class)
public interface CircleRankListPresenterComponent extends InjectComponent<CircleRankListFragment> {
}
