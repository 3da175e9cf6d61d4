/*
 * Shows the paged topic list under a title from a string resource. Each row reuses the circle feed
 * layout for the topic's name, description and counts.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import androidx.annotation.NonNull;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The question-and-answer topics: name, description, and how many follow and ask in each.
 */
public class QATopicListFragment extends TSListFragment<QATopicListContract.Presenter, QATopicListBean>
        implements QATopicListContract.View {
    @Override
    protected String setCenterTitle() {
        return getString(R.string.qa_topic_list);
    }

    @Override
    protected Long getMaxId(@NonNull List<QATopicListBean> data) {
        // The last loaded topic's id is the cursor for the next page; for example, topics with ids
        // 30, 29 and 28 send 28. The list must not be empty, because get(-1) throws.
        return data.get(data.size() - 1).getId();
    }

    @Override
    protected CommonAdapter<QATopicListBean> getAdapter() {
        return new CommonAdapter<QATopicListBean>(getContext(), R.layout.item_circle_feed, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, QATopicListBean topic, int position) {
                holder.setText(R.id.tv_name, topic.getName());
                holder.setText(R.id.tv_content, topic.getDescription());
                // The counts format receives the follower count first, then the question count.
                holder.setText(R.id.tv_time, getString(R.string.qa_topic_counts_format, topic.getFollows_count(), topic.getQuestions_count()));
            }
        };
    }
}
