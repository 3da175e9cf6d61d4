/*
 * Declares the injector for HomeActivity. App-wide bindings come from AppComponent, and the home
 * view comes from HomePresenterModule.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = HomePresenterModule.class)
public interface HomeComponent extends InjectComponent<HomeActivity> {
}
