/*
 * Dagger component that injects DynamicDetailActivity, taking app-wide bindings from AppComponent
 * and the view from DynamicDetailPresenterModule.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DynamicDetailPresenterModule.class)
public interface DynamicDetailComponent {
    void inject(DynamicDetailActivity dynamicDetailActivity);
}
