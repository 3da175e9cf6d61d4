/*
 * Builds the graph for EditGoodsDetailActivity from AppComponent's bindings plus the module
 * supplying its view; FragmentScoped bindings are made once per component instance.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = EditGoodsDetailPresenterModule.class)
public interface EditGoodsDetailPresenterComponent extends InjectComponent<EditGoodsDetailActivity> {
}
