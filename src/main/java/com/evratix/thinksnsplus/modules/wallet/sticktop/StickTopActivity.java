/*
 * Screen that hosts the pin-on-top fragment and wires up its presenter through Dagger, with the
 * fragment acting as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/** Paying points to pin an item (its kind and id) on top. */
public class StickTopActivity extends TSActivity<StickTopPresenter, StickTopFragment> {
    static final String BUNDLE_TYPE = "top_type";
    static final String BUNDLE_SOURCE_ID = "top_source_id";

    public static void startSticTopActivity(Context context, String type, long sourceId) {
        // The type and source id travel as intent extras, which StickTopFragment reads back in
        // getType and getSourceId.
        context.startActivity(new Intent(context, StickTopActivity.class).putExtra(BUNDLE_TYPE, type).putExtra(BUNDLE_SOURCE_ID, sourceId));
    }

    @Override
    protected StickTopFragment getFragment() {
        return new StickTopFragment();
    }

    @Override
    protected void componentInject() {
        // The container fragment is passed in as the view, so it must already exist when this
        // runs.
        DaggerStickTopComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .stickTopPresenterModule(new StickTopPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
