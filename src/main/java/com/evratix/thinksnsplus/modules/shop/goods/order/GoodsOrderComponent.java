/*
 * Dagger component with FragmentScoped scope that draws on AppComponent and
 * GoodsOrderPresenterModule and injects GoodsOrderActivity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = GoodsOrderPresenterModule.class)
public interface GoodsOrderComponent extends InjectComponent<GoodsOrderActivity> {
}
