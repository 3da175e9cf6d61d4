/*
 * Hosts the circle member list. start() packs the circle bean, topic id and member count into
 * intent extras, and getFragment() hands those extras to the fragment as its arguments.
 * componentInject() wires a presenter whose view is the container fragment.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * @Describe 圈子成员列表
 */
public class JoinedUserActivity extends TSActivity<JoinedUserPresenter, JoinedUserListFragment> {

    /**
     * The keys are the fragment's own constants, so they match what
     * JoinedUserListFragment.onCreate reads back.
     */
    public static void start(Context context, Long topic_id, int memberNums, CircleListBean circleBean) {
        Intent intent = new Intent(context, JoinedUserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(JoinedUserListFragment.KEY_CIRCLE_BEAN, circleBean);
        bundle.putLong(JoinedUserListFragment.KEY_TOPIC_ID, topic_id);
        bundle.putInt(JoinedUserListFragment.KEY_USER_NUMS, memberNums);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected JoinedUserListFragment getFragment() {
        return JoinedUserListFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The container fragment goes into the presenter module and so becomes the view the
        // injected presenter talks to.
        DaggerJoinedUserComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new JoinedUserPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
