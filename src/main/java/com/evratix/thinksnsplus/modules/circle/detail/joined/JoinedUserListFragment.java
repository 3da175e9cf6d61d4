/*
 * Lists a circle's members in a five-column grid under a header. The header shows the member count
 * and, only for the circle creator, a grid of pending join requests. onCreate reads topic id,
 * member count and circle bean from the arguments, and initView builds the header. The presenter
 * then delivers members through onNetResponseSuccess and pending requests through
 * updateReviewLogs. Tapping a request's handle opens an agree/reject popup whose choice goes to
 * the presenter with the row and its log; the success callbacks remove that row, update hint,
 * count and list, and post the remaining request count on the event bus.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.recycleviewdecoration.TGridDecoration;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleApplyLogBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.simple.eventbus.EventBus;

public class JoinedUserListFragment extends TSListFragment<JoinedUserContract.Presenter, UserInfoBean>
        implements JoinedUserContract.View, JoinedReviewUserListAdapter.OnReViewHandleClickLisenler{
    /**
     * Read from the arguments in onCreate and exposed to the presenter through getTopicId; null if
     * no arguments were given.
     */
    private Long topicId;
    /**
     * Shown in the header and incremented once for each approved request.
     */
    private int userNums;
    private CircleListBean circleBean;
    /**
     * This view, reviewAdapter and reviewHintView are only created in initHeaderView when the
     * current user is the circle creator.
     */
    private RecyclerView reviewRecyclerView;
    private JoinedReviewUserListAdapter reviewAdapter;
    private TextView reviewHintView;
    private TextView memberHintView;
    private ActionPopupWindow actionPopupWindow;
    /**
     * Handed to reviewAdapter at construction and refilled in place by updateReviewLogs, so row
     * numbers from the adapter index this list.
     */
    private List<CircleApplyLogBean> reviewLogs = new ArrayList<>();
    /**
     * Builds a new popup for each tap; the row is captured by the agree and reject callbacks.
     */
    private void showReviewActionPopup(int row) {
       actionPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(com.evratix.thinksnsplus.R.string.agree_join))
                .item2Str(getString(com.evratix.thinksnsplus.R.string.reject_join))
                .bottomStr(getString(com.evratix.thinksnsplus.R.string.cancel))
                .item1ClickListener(() -> {
                    onAgreeClicked(row);
                })
                .item2ClickListener(() -> {
                    onRejectClicked(row);
                })
                .bottomClickListener(this::onCancelClicked)
                .build();
        actionPopupWindow.show();
    }

    private void initHeaderView() {
        final View headerView = LayoutInflater.from(getContext()).inflate(com.evratix.thinksnsplus.R.layout.cirlce_joine_user_list_header, null);
        memberHintView = headerView.findViewById(com.evratix.thinksnsplus.R.id.tv_member_hint);
        memberHintView.setText(getString(com.evratix.thinksnsplus.R.string.circle_user_nums_format, userNums));
        // The review grid reuses the main list's setup: getLayoutManager and getItemDecoration
        // return fresh five-column instances on each call.
        if (isCircleCreator()) {
            reviewHintView = headerView.findViewById(com.evratix.thinksnsplus.R.id.tv_review_hint);
            reviewRecyclerView = headerView.findViewById(com.evratix.thinksnsplus.R.id.rv_member_review);
            reviewAdapter = new JoinedReviewUserListAdapter(getContext(), reviewLogs);
            reviewAdapter.setOnReViewHandleClickListener(this);
            reviewRecyclerView.setLayoutManager(getLayoutManager());
            reviewRecyclerView.addItemDecoration(getItemDecoration());
            reviewRecyclerView.setAdapter(reviewAdapter);
        }
        mHeaderAndFooterWrapper.addHeaderView(headerView);
    }
    private void onAgreeClicked(int row) {
        // The popup is hidden before the presenter call, and the log is looked up now, so row must
        // still be valid in reviewLogs.
        actionPopupWindow.hide();
        // 同意加入
        mPresenter.passedJoinCircle(row, reviewLogs.get(row));
    }
    private void onRejectClicked(int row) {
        actionPopupWindow.hide();
        // 拒绝加入
        mPresenter.rejectJoinCircle(row, reviewLogs.get(row));
    }
    private void onCancelClicked() {
        actionPopupWindow.hide();
    }
    public static  JoinedUserListFragment newInstance(Bundle args) {
        JoinedUserListFragment fragment = new JoinedUserListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void postUpdateApplyCount() {
        Map<String, Integer> eventBusdata = new HashMap<>();
        // The circle id is narrowed to int, and 0 is sent when there is no topic id. With topic 12
        // and two logs left, the map is {circleId=12, logCount=2} under tag
        // event_update_apply_count.
        eventBusdata.put("circleId", topicId != null ? topicId.intValue() : 0);
        eventBusdata.put("logCount", reviewLogs.size());
        EventBus.getDefault().post(eventBusdata, "event_update_apply_count");
    }
    @Override
    protected RecyclerView.Adapter getAdapter() {
        JoinedUserListAdapter adapter = new JoinedUserListAdapter(getContext(), com.evratix.thinksnsplus.R.layout.item_circle_joinde_user_list, mListDatas);
        if (circleBean != null) {
            adapter.setCircleInfo(circleBean);
        }
        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new TGridDecoration(0, getResources().getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.spacing_normal_large), false);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Five members per row in both the member grid and the review grid.
        return new GridLayoutManager(mActivity, 5);
    }

    @Override
    protected Long getMaxId(@NotNull List<UserInfoBean> data) {
        // Paging continues from the last loaded member's user id, taken from mListDatas rather
        // than the data argument. An empty list gives null, and so does a list holding only the
        // invite placeholder if its user id is null.
        return mListDatas.isEmpty() ? null : mListDatas.get(mListDatas.size() - 1).getUser_id();
    }

    @Override
    public Long getTopicId() {
        return topicId;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRootView.setBackgroundResource(com.evratix.thinksnsplus.R.color.white);
        setLoadMorNodataTipText("");
        initHeaderView();
    }

    @Override
    public boolean isCircleCreator() {
        return circleBean != null
                && circleBean.getCreator_user_id() == AppApplication.getMyUserId();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, topicId and circleBean stay null and userNums stays 0, so the review
        // section is never built.
        if (getArguments() != null) {
            topicId = getArguments().getLong(KEY_TOPIC_ID);
            userNums = getArguments().getInt(KEY_USER_NUMS);
            circleBean = getArguments().getParcelable(KEY_CIRCLE_BEAN);
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses any open review popup before the view goes away.
        dismissPop(actionPopupWindow);
        super.onDestroyView();

    }

    @Override
    public void onNetResponseSuccess(@NotNull List<UserInfoBean> data, boolean isLoadMore) {
        // Only a refresh puts an empty UserInfoBean first, which the adapter draws as the invite
        // cell. Three users from a refresh become four cells with the invite first, while
        // load-more pages are appended unchanged.
        if (!isLoadMore) {
            data.add(0, new UserInfoBean());
        }
        super.onNetResponseSuccess(data, isLoadMore);
    }
    /**
     * 审核列表items点击事件
     * @param postion
     */
    @Override
    public void onReviewHandleClicked(int postion) {
        // 显示回执操作
        showReviewActionPopup(postion);
    }


    /**
     * 处理成功
     * @param postion
     */
    @Override
    public void passedJoinCircleSuccess(int postion) {
        showSnackSuccessMessage(getString(com.evratix.thinksnsplus.R.string.agree_join_success));
        // The log is read before removeItem, since removal shifts the rows after it.
        CircleApplyLogBean applyLogBean = reviewLogs.get(postion);
        mListDatas.add(applyLogBean.getUser());
        // 删除回执
        reviewAdapter.removeItem(postion);
        // Only the hint is hidden; the review grid's visibility is left as it is until
        // updateReviewLogs runs again.
        if (reviewLogs.isEmpty()) {
            // 如果当前回执中是空的 清空
            reviewHintView.setVisibility(View.GONE);
        }
        // 更新当前成员数量
        memberHintView.setText(getString(com.evratix.thinksnsplus.R.string.circle_user_nums_format, ++userNums));
        // 主列表全部刷新
        refreshData();
        // Posted after the row has been removed.
        postUpdateApplyCount();
    }


    @Override
    public void rejectJoinCircleSuccess(int postion) {
        showSnackSuccessMessage(getString(com.evratix.thinksnsplus.R.string.reject_join_success));
        // 删除回执
        reviewAdapter.removeItem(postion);
        // A rejection adds no member, so the member list is refreshed only once no requests
        // remain.
        if (reviewLogs.isEmpty()) {
            // 主列表全部刷新
            reviewHintView.setVisibility(View.GONE);
            refreshData();
        }
        postUpdateApplyCount();

    }
    @Override
    protected String setCenterTitle() {
        return getString(com.evratix.thinksnsplus.R.string.circle_detail_info);
    }

    @Override
    public void updateReviewLogs(List<CircleApplyLogBean> circleApplyLogBeans) {
        // Cleared and refilled rather than replaced, so reviewAdapter keeps working on the same
        // list. The hint and the grid are shown or hidden according to whether any logs arrived.
        reviewLogs.clear();
        reviewLogs.addAll(circleApplyLogBeans);
        if (reviewLogs.isEmpty()) {
            reviewHintView.setVisibility(View.GONE);
            reviewRecyclerView.setVisibility(View.GONE);
        } else {
            reviewHintView.setVisibility(View.VISIBLE);
            reviewRecyclerView.setVisibility(View.VISIBLE);
        }
        reviewAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }
    /**
     * Argument keys shared with JoinedUserActivity.start and read back in onCreate.
     */
    public static final String KEY_TOPIC_ID = "topicid";
    public static final String KEY_USER_NUMS = "user_nums";
    public static final String KEY_CIRCLE_BEAN = "circle_bean";
}
