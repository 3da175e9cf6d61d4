/*
 * Fragment-scoped Dagger component for the certification screen. It takes shared bindings from
 * AppComponent and the view from CertificationInputPresenterModule, and injects
 * CertificationInputActivity.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CertificationInputPresenterModule.class)
public interface CertificationInputComponent extends InjectComponent<CertificationInputActivity> {
}
