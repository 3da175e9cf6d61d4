/*
 * Fragment-scoped Dagger component for the bought-items screen. AppComponent supplies shared
 * services, KownledgeBuyedPresenterModule supplies the view, and the inject method comes from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = KownledgeBuyedPresenterModule.class)
public interface KownledgeBuyedPresenterComponent extends InjectComponent<KownledgeBuyedFragment> {
}
