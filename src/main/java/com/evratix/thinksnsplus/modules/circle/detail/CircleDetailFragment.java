package com.evratix.thinksnsplus.modules.circle.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.circle.detail.joined.JoinedUserActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicListAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * A circle's page: a header with its name, summary, members and the join button, over its posts.
 */
public class CircleDetailFragment extends TSListFragment<CircleDetailContract.Presenter, DynamicDetailBean>
        implements CircleDetailContract.View {
    private CircleListBean mCircleInfo;
    private TextView mTvName, mTvSummary, mTvMembers, mTvJoin;

    public static CircleDetailFragment newInstance(Bundle args) {
        CircleDetailFragment fragment = new CircleDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        View header = LayoutInflater.from(getContext()).inflate(R.layout.circle_detail_header, null);
        mTvName = header.findViewById(R.id.tv_circle_name);
        mTvSummary = header.findViewById(R.id.tv_circle_summary);
        mTvMembers = header.findViewById(R.id.tv_circle_members);
        mTvJoin = header.findViewById(R.id.tv_circle_join);
        mTvMembers.setOnClickListener(v -> {
            if (mCircleInfo != null) {
                JoinedUserActivity.start(mActivity, mCircleInfo.getId(), mCircleInfo.getUsers_count(), mCircleInfo);
            }
        });
        mTvJoin.setOnClickListener(v -> mPresenter.applyJoinCircle());
        mHeaderAndFooterWrapper.addHeaderView(header);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    public Long getCircleId() {
        return getArguments().getLong(CircleDetailActivity.BUNDLE_CIRCLE_ID);
    }

    @Override
    public void setCircleInfo(CircleListBean circleInfo) {
        mCircleInfo = circleInfo;
        setCenterText(circleInfo.getName());
        mTvName.setText(circleInfo.getName());
        mTvSummary.setText(circleInfo.getSummary());
        mTvMembers.setText(getString(R.string.circle_user_nums_format, circleInfo.getUsers_count()));
        mTvJoin.setVisibility(circleInfo.isJoined() ? View.GONE : View.VISIBLE);
        mTvJoin.setEnabled(!circleInfo.isApplied());
        mTvJoin.setText(circleInfo.isApplied() ? R.string.circle_apply_waiting : R.string.circle_join);
    }

    @Override
    protected Long getMaxId(@NonNull List<DynamicDetailBean> data) {
        return data.get(data.size() - 1).getId();
    }

    @Override
    protected CommonAdapter<DynamicDetailBean> getAdapter() {
        return new DynamicListAdapter(getContext(), mListDatas);
    }
}
