/*
 * Builds the graph for SendGoodsActivity from AppComponent's bindings plus the module supplying
 * its view; FragmentScoped bindings are made once per component instance.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SendGoodsPresenterModule.class)
public interface SendGoodsPresenterComponent extends InjectComponent<SendGoodsActivity> {
}
