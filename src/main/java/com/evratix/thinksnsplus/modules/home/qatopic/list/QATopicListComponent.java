package com.evratix.thinksnsplus.modules.home.qatopic.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = QATopicListPresenterModule.class)
public interface QATopicListComponent extends InjectComponent<QATopicListActivity> {
}
