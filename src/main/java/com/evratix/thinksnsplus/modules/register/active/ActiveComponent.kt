package com.evratix.thinksnsplus.modules.register.active

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * Fragment-scoped Dagger component that builds on AppComponent and ActivePresenterModule to inject
 * an ActiveActivity.
 */
@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(ActivePresenterModule::class)])
interface ActiveComponent : InjectComponent<ActiveActivity>
