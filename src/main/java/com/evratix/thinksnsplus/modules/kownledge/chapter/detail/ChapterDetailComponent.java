/*
 * Fragment-scoped Dagger component for the chapter page: it takes app-wide objects from
 * AppComponent and the view from ChapterDetailPresenterModule, and injects the activity.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ChapterDetailPresenterModule.class)
public interface ChapterDetailComponent extends InjectComponent<ChapterDetailActivity> {
}
