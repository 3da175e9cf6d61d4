/*
 * Lists the coin tasks held in mTasks, a list the TaskRuleAdapter holds by reference, so
 * updateDate changes it in place and then notifies the adapter. Tasks passed in the arguments
 * appear as soon as the view is built, and initData asks the presenter to refresh them. Above the
 * list it shows the signed-in user's name and coin sum. A tap on a task opens a popup of what it
 * earned, the warn hook opens a warning popup, and the invite text opens InvitedUsersActivity.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;
import com.evratix.thinksnsplus.modules.wallet.coins.invited.InvitedUsersActivity;
import com.evratix.thinksnsplus.widget.popwindow.TaskLookCountPopWindow;
import com.evratix.thinksnsplus.widget.popwindow.TaskLookWarnPopWindow;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The coin tasks with today's progress. A task shows what it earned today; the comment task warns what a
 * deleted comment costs; under the list, the way to invite friends.
 */
public class CoinsObtainRuleFragment extends TSFragment<CoinsObtainRuleContract.Persenter> implements CoinsObtainRuleContract.View {
    /**
     * Set by CoinsObtainRuleFragment_MembersInjector, so the field must stay package-visible.
     */
    @Inject
    CoinsObtainRulePresenter mCoinsObtainRulePresenter;
    /**
     * Final and shared with the adapter. Assigning a new list here instead of mutating this one
     * would leave the adapter showing the old tasks.
     */
    private final List<ZhiyiTaskBean> mTasks = new ArrayList<>();
    private TaskRuleAdapter mAdapter;
    private TextView mTvInvite;

    public static CoinsObtainRuleFragment newInstance(Bundle bundle) {
        CoinsObtainRuleFragment fragment = new CoinsObtainRuleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_coins_obtain_rule;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.coins_rule_title, mPresenter.getGoldName());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(View rootView) {
        // getCurrenUserInfo must return a user, or the next line throws. A missing currency prints
        // 0 as the sum.
        UserInfoBean user = mPresenter.getCurrenUserInfo();
        ((TextView) rootView.findViewById(R.id.tv_coins_user)).setText(getString(R.string.coins_rule_user, user.getName(),
                user.getCurrency() == null ? 0 : user.getCurrency().getSum(), mPresenter.getGoldName()));
        mTvInvite = rootView.findViewById(R.id.tv_coins_invite);
        mTvInvite.setOnClickListener(v -> startActivity(new Intent(getActivity(), InvitedUsersActivity.class)));
        RecyclerView list = rootView.findViewById(R.id.rv_coins_tasks);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TaskRuleAdapter(requireContext(), R.layout.item_coins_task, mTasks, mPresenter.getGoldName());
        mAdapter.setWarnClickListener(() -> TaskLookWarnPopWindow.builder().integralUnit(mPresenter.getGoldName())
                .with(requireActivity()).backgroundAlpha(0.8f).build().show());
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                ZhiyiTaskBean task = mTasks.get(position);
                // Only tasks of type "task:likes" report a like count; the others pass -1. Coins
                // are current times how_increment; for example, current 3 and increment 5 give 15.
                TaskLookCountPopWindow.builder().likeCount("task:likes".equals(task.getType()) ? task.getCurrent() : -1)
                        .coinsCount(task.getCurrent() * task.getHow_increment())
                        .with(requireActivity()).backgroundAlpha(0.8f).build().show();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        list.setAdapter(mAdapter);
        // With no arguments or no list under the key, the list starts empty until updateDate is
        // called.
        List<ZhiyiTaskBean> given = getArguments() == null ? null
                : (List<ZhiyiTaskBean>) getArguments().getSerializable(CoinsObtainRuleActivity.BUNDLE_TASKS);
        if (given != null) {
            updateDate(given, true);
        }
    }

    @Override
    protected void initData() {
        mPresenter.refreshData();
    }

    @Override
    public void updateDate(List<ZhiyiTaskBean> tasks, boolean isRefresh) {
        // true replaces the whole list and false appends; for example, 3 shown plus 2 appended
        // makes 5.
        if (isRefresh) {
            mTasks.clear();
        }
        mTasks.addAll(tasks);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBottomView() {
        // Only makes the invite text visible; nothing in this class hides it again.
        mTvInvite.setVisibility(View.VISIBLE);
    }
}
