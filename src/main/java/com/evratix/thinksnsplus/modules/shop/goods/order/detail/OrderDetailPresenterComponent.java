/*
 * Dagger component with FragmentScoped scope that draws on AppComponent and
 * OrderDetailPresenterModule and injects OrderDetailActivity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = OrderDetailPresenterModule.class)
public interface OrderDetailPresenterComponent extends InjectComponent<OrderDetailActivity> {
}
