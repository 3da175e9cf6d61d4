/*
 * Dagger component for the order screen that injects KownledgeOrderActivity, drawing shared
 * services from AppComponent and the view from KownledgeOrderPresenterModule.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = KownledgeOrderPresenterModule.class)
public interface KownledgeOrderComponent extends InjectComponent<KownledgeOrderActivity> {
}
