package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * The page of a question-and-answer topic: its name as the title, how many follow it and ask in it, and its
 * description.
 */
public class QATopicDetailContainerFragment extends TSFragment<QATopicDetailContract.Presenter> implements QATopicDetailContract.View {
    /** A list on a detail page (the goods reviews) that reloads its first page when asked. */
    public interface RefreshListener {
        void onRefresh();
    }

    public static QATopicDetailContainerFragment newInstance(Bundle args) {
        QATopicDetailContainerFragment fragment = new QATopicDetailContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        // Reuses the list-item layout. tv_name is hidden because the name goes in the title;
        // tv_time shows the counts and tv_content the description.
        return R.layout.item_circle_feed;
    }

    @Override
    protected void initView(View rootView) {
        rootView.findViewById(R.id.tv_name).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mPresenter.requestTopic();
    }

    @Override
    public String getTopicId() {
        // Set by QATopicDetailActivity.start.
        return getArguments().getString(QATopicDetailActivity.BUNDLE_TOPIC_ID);
    }

    @Override
    public void setTopic(QATopicListBean topic) {
        // The counts fill the format in order: follows first, then questions.
        setCenterText(topic.getName());
        ((TextView) mRootView.findViewById(R.id.tv_time)).setText(getString(R.string.qa_topic_counts_format,
                topic.getFollows_count(), topic.getQuestions_count()));
        ((TextView) mRootView.findViewById(R.id.tv_content)).setText(topic.getDescription());
    }
}
