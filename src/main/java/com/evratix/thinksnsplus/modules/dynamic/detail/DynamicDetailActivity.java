/*
 * Hosts the post-detail fragment and injects its presenter, with the fragment serving as the
 * presenter's view.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * A post's detail with its comments and the detail page's adverts.
 */
public class DynamicDetailActivity extends TSActivity<DynamicDetailPresenter, DynamicDetailFragment> {
    public static void startDynamicDetailActivity(Context context, DynamicDetailBean dynamic) {
        // The fragment reads this extra back with getSerializable under the same key.
        context.startActivity(new Intent(context, DynamicDetailActivity.class).putExtra(DynamicDetailFragment.DYNAMIC_DETAIL_DATA, dynamic));
    }

    @Override
    protected DynamicDetailFragment getFragment() {
        // The whole extras bundle becomes the fragment's arguments.
        return DynamicDetailFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // mContanierFragment is used as the view, so it has to exist when this runs.
        DaggerDynamicDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .dynamicDetailPresenterModule(new DynamicDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
