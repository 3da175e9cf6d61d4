/*
 * Dagger component that injects ChapterListFragment from the app component plus
 * ChapterListPresenterModule, scoped per fragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ChapterListPresenterModule.class)
public interface ChapterListPresenterComponent extends InjectComponent<ChapterListFragment> {
}
