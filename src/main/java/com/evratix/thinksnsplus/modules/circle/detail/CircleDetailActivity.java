/*
 * Opens a circle's page from its id: startCircleDetailActivity puts the id in the extras, which
 * become the fragment's arguments, and componentInject builds the dagger component from the app
 * component and a presenter module around the created fragment, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * A circle's page: its information and its posts.
 */
public class CircleDetailActivity extends TSActivity<CircleDetailPresenter, CircleDetailFragment> {
    public static final String BUNDLE_CIRCLE_ID = "circle_id";

    public static void startCircleDetailActivity(Context context, Long circleId) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra(BUNDLE_CIRCLE_ID, circleId);
        context.startActivity(intent);
    }

    @Override
    protected CircleDetailFragment getFragment() {
        return CircleDetailFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerCircleDetailComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setCircleDetailPresenterModule(new CircleDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
