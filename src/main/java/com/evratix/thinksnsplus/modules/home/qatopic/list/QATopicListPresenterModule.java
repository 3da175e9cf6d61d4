package com.evratix.thinksnsplus.modules.home.qatopic.list;

import dagger.Module;
import dagger.Provides;

@Module
public class QATopicListPresenterModule {
    private final QATopicListContract.View mView;

    public QATopicListPresenterModule(QATopicListContract.View view) {
        mView = view;
    }

    @Provides
    QATopicListContract.View provideQATopicListContractView() {
        return mView;
    }
}
