/*
 * Dagger component that injects CreateKownledgeActivity from the app component and
 * CreateKownledgePresenterModule, using the fragment scope.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CreateKownledgePresenterModule.class)
public interface CreateKownledgeComponent extends InjectComponent<CreateKownledgeActivity> {
}
