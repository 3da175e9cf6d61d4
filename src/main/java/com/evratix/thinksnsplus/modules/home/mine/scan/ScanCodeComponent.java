/*
 * Fragment-scoped Dagger component for the scan screen: it draws app-wide objects from
 * AppComponent and the view from ScanCodePresenterModule, and injects ScanCodeActivity.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ScanCodePresenterModule.class)
public interface ScanCodeComponent extends InjectComponent<ScanCodeActivity> {
}
