/*
 * Lists a circle's posts under a header built in initView and filled by setCircleInfo once the
 * presenter delivers the circle. The header's members and send buttons act on mCircleInfo, so they
 * depend on that load; the join button goes to the presenter. Posts load on entry and again
 * whenever a background send event arrives on the event bus, and paging uses the last post's id.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.modules.circle.detail.joined.JoinedUserActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicListAdapter;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import org.simple.eventbus.Subscriber;

import java.util.List;

/**
 * A circle's page: a header with its name, summary, members and the join button (a member's: send a post
 * or a video into the circle), over its posts.
 */
public class CircleDetailFragment extends TSListFragment<CircleDetailContract.Presenter, DynamicDetailBean>
        implements CircleDetailContract.View {
    /**
     * Null until setCircleInfo runs.
     */
    private CircleListBean mCircleInfo;
    private TextView mTvName, mTvSummary, mTvMembers, mTvJoin;
    private View mLlSend;

    public static CircleDetailFragment newInstance(Bundle args) {
        CircleDetailFragment fragment = new CircleDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Inflated without a parent and added as a wrapper header, so adapter positions are offset
        // by the header count.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.circle_detail_header, null);
        mTvName = header.findViewById(R.id.tv_circle_name);
        mTvSummary = header.findViewById(R.id.tv_circle_summary);
        mTvMembers = header.findViewById(R.id.tv_circle_members);
        mTvJoin = header.findViewById(R.id.tv_circle_join);
        mTvMembers.setOnClickListener(v -> {
            // Taps before the circle has loaded are ignored.
            if (mCircleInfo != null) {
                JoinedUserActivity.start(mActivity, mCircleInfo.getId(), mCircleInfo.getUsers_count(), mCircleInfo);
            }
        });
        mTvJoin.setOnClickListener(v -> mPresenter.applyJoinCircle());
        mLlSend = header.findViewById(R.id.ll_circle_send);
        header.findViewById(R.id.tv_circle_send_dynamic).setOnClickListener(v -> {
            SendDynamicDataBean sendData = new SendDynamicDataBean();
            // The circle is attached so the new post goes into it; before the circle loads it is
            // null.
            sendData.setCircleListBean(mCircleInfo);
            SendDynamicActivity.startToSendDynamicActivity(getContext(), sendData);
        });
        header.findViewById(R.id.tv_circle_send_video).setOnClickListener(v -> VideoSelectActivity.startVideoSelectActivity(mActivity, false, mCircleInfo));
        mHeaderAndFooterWrapper.addHeaderView(header);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /** A post of this user changed its state (sending, not sent, published): the circle's posts are loaded again. */
    @Subscriber(tag = BackgroundTaskHandler.EVENT_SEND_DYNAMIC_TO_LIST)
    public void onDynamicStateChanged(DynamicDetailBean dynamic) {
        // Every background send event reloads the list, whether or not the post belongs to this
        // circle.
        autoRefresh(0);
    }

    @Override
    public Long getCircleId() {
        // Reads 0 when the argument is missing.
        return getArguments().getLong(CircleDetailActivity.BUNDLE_CIRCLE_ID);
    }

    @Override
    public void setCircleInfo(CircleListBean circleInfo) {
        mCircleInfo = circleInfo;
        setCenterText(circleInfo.getName());
        mTvName.setText(circleInfo.getName());
        mTvSummary.setText(circleInfo.getSummary());
        mTvMembers.setText(getString(R.string.circle_user_nums_format, circleInfo.getUsers_count()));
        // Members see the send row, others the join button. Example: not joined but applied shows
        // the join button disabled with the waiting text.
        mTvJoin.setVisibility(circleInfo.isJoined() ? View.GONE : View.VISIBLE);
        mLlSend.setVisibility(circleInfo.isJoined() ? View.VISIBLE : View.GONE);
        mTvJoin.setEnabled(!circleInfo.isApplied());
        mTvJoin.setText(circleInfo.isApplied() ? R.string.circle_apply_waiting : R.string.circle_join);
    }

    @Override
    protected Long getMaxId(@NonNull List<DynamicDetailBean> data) {
        // The last post's id is the cursor for loading the next page.
        return data.get(data.size() - 1).getId();
    }

    @Override
    protected CommonAdapter<DynamicDetailBean> getAdapter() {
        DynamicListAdapter adapter = new DynamicListAdapter(getContext(), mListDatas);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            /** A post not published yet opens its detail, where a failed one is sent again. */
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions include the wrapper's headers: with one header, position 1 maps to
                // index 0 of mListDatas.
                DynamicDetailBean dynamic = mListDatas.get(position - mHeaderAndFooterWrapper.getHeadersCount());
                // Published posts, which have an id, are not opened by this listener.
                if (dynamic.getId() == null) {
                    DynamicDetailActivity.startDynamicDetailActivity(getContext(), dynamic);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }
}
