package com.evratix.thinksnsplus.modules.home.qatopic.list;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class QATopicListActivity extends TSActivity<QATopicListPresenter, QATopicListFragment> {
    @Override
    protected QATopicListFragment getFragment() {
        return new QATopicListFragment();
    }

    @Override
    protected void componentInject() {
        DaggerQATopicListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .qATopicListPresenterModule(new QATopicListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
