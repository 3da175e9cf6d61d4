/*
 * Fragment-scoped Dagger component that injects KownledgeListFragment. It draws shared services
 * from AppComponent and the list view from KownledgeListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = KownledgeListPresenterModule.class)
public interface KownledgeListPresenterComponent {
    void inject(KownledgeListFragment fragment);
}
