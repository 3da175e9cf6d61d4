/*
 * Dagger component with FragmentScoped scope that draws on AppComponent and
 * CompanyListPresenterModule and injects CompanyListFragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CompanyListPresenterModule.class)
public interface CompanyListPresenterComponent extends InjectComponent<CompanyListFragment> {
}
