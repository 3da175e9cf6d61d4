package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects the activity. The presenter it builds uses the activity's fragment as its view.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AddGoodsAddressPresenterModule.class)
public interface AddGoodsAddressPresenterComponent extends InjectComponent<AddGoodsAddressActivity> {
}
