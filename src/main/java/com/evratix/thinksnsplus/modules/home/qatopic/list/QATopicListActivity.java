/*
 * Hosts the topic list and builds its presenter without a Dagger component. It hands
 * QATopicListPresenter_MembersInjector lambda providers for the application, the dynamic
 * repository and the two local tables, then sets the presenter on the activity.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import android.app.Application;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

public class QATopicListActivity extends TSActivity<QATopicListPresenter, QATopicListFragment> {
    @Override
    protected QATopicListFragment getFragment() {
        return new QATopicListFragment();
    }

    @Override
    protected void componentInject() {
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        Application application = appComponent.Application();
        QATopicListPresenter presenter = new QATopicListPresenter(mContanierFragment);
        // Each lambda builds a new object whenever it is called, so the presenter gets its own
        // repository and table helpers, all sharing the one application.
        QATopicListPresenter_MembersInjector.create(() -> application,
                () -> new BaseDynamicRepository(appComponent.serviceManager(), application),
                () -> new AllAdvertListBeanGreenDaoImpl(application),
                () -> new QATopicListBeanGreenDaoImpl(application)).injectMembers(presenter);
        BaseActivity_MembersInjector.injectMPresenter(this, presenter);
    }
}
