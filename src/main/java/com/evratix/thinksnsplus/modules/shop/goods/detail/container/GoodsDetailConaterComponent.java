/*
 * Dagger component that injects GoodsDetailActivity, scoped as a fragment, with app-wide bindings
 * from AppComponent and the contract view from GoodsDetailContaerPresenterModule.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = GoodsDetailContaerPresenterModule.class)
public interface GoodsDetailConaterComponent extends InjectComponent<GoodsDetailActivity> {
}
