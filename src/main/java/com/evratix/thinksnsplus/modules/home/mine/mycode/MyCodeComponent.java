/*
 * Injects the my-code activity in fragment scope, taking app-wide bindings from the app component,
 * the view from the presenter module and sharing from the share module.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {MyCodePresenterModule.class, ShareModule.class})
public interface MyCodeComponent extends InjectComponent<MyCodeActivity> {
}
