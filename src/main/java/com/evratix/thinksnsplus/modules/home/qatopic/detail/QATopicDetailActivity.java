/*
 * Opens a topic's page and wires its presenter by hand rather than through a Dagger component. The
 * topic id travels as an intent extra. The whole extras bundle becomes the fragment's arguments,
 * and the fragment reads the id back under BUNDLE_TOPIC_ID.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

/**
 * A question-and-answer topic, by its id.
 */
public class QATopicDetailActivity extends TSActivity<QATopicDetailPresenter, QATopicDetailContainerFragment> {
    /**
     * Package-visible so the fragment can read the id under the same key.
     */
    static final String BUNDLE_TOPIC_ID = "topic_id";

    public static void start(Activity activity, String topicId) {
        activity.startActivity(new Intent(activity, QATopicDetailActivity.class).putExtra(BUNDLE_TOPIC_ID, topicId));
    }

    @Override
    protected QATopicDetailContainerFragment getFragment() {
        return QATopicDetailContainerFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        // Each injection builds a new presenter and a new repository from the app component's
        // service manager and application. Listener setup comes last, after both the context and
        // the repository are set.
        QATopicDetailPresenter presenter = new QATopicDetailPresenter(mContanierFragment);
        BasePresenter_MembersInjector.injectMContext(presenter, appComponent.Application());
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter,
                new BaseDynamicRepository(appComponent.serviceManager(), appComponent.Application()));
        BasePresenter_MembersInjector.injectSetupListeners(presenter);
        BaseActivity_MembersInjector.injectMPresenter(this, presenter);
    }
}
