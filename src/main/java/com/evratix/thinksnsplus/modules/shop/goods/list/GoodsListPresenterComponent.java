/*
 * Fragment-scoped Dagger component that injects GoodsListFragment, using AppComponent for shared
 * bindings and GoodsListPresenterModule for the contract view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = GoodsListPresenterModule.class)
public interface GoodsListPresenterComponent extends InjectComponent<GoodsListFragment> {
}
