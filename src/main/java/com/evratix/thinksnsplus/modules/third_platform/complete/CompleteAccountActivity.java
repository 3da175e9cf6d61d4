/*
 * Hosts the screen that binds a third-party sign-in to an existing account or turns it into a new
 * one. start packs the third-party info into the intent, getFragment hands the intent's extras to
 * the fragment, and componentInject builds the Dagger graph with that fragment as the presenter's
 * view.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoFragment;

public class CompleteAccountActivity extends TSActivity<CompleteAccountPresenter, CompleteAccountFragment> {

    public static void start(Context context, ThridInfoBean thridInfo) {
        context.startActivity(new Intent(context, CompleteAccountActivity.class).putExtra(CompleteUserInfoFragment.BUNDLE_THIRD_INFO, thridInfo));
    }

    @Override
    protected CompleteAccountFragment getFragment() {
        return CompleteAccountFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // mContanierFragment becomes the presenter's view, so the fragment must exist before
        // injection; a null one fails the not-null check in the generated provider.
        DaggerCompleteAccountComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .completeAccountPresenterModule(new CompleteAccountPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
