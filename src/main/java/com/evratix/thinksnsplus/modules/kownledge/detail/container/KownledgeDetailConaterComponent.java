/*
 * Dagger component that injects KownledgeDetailActivity from the app component and
 * KownledgeDetailContaerPresenterModule, scoped per fragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = KownledgeDetailContaerPresenterModule.class)
public interface KownledgeDetailConaterComponent extends InjectComponent<KownledgeDetailActivity> {
}
