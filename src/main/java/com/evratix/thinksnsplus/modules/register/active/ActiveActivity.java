/*
 * Starts and hosts the activation screen. start() puts the bundle type under ActiveFragment's key,
 * and getFragment passes all intent extras on as the fragment's arguments. componentInject builds
 * DaggerActiveComponent from the app component and a module around the hosted fragment, then
 * injects this activity.
 */
package com.evratix.thinksnsplus.modules.register.active;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts the activation payment (ActiveFragment); the extras are the fragment's arguments.
 */
public class ActiveActivity extends TSActivity<ActivePresenter, ActiveFragment> {

    /** bundleType: ActiveFragment.TYPE_REGISTER (then home) or TYPE_OTHER (then back). */
    public static void start(Context context, int bundleType) {
        context.startActivity(new Intent(context, ActiveActivity.class).putExtra(ActiveFragment.bundleTypeKey, bundleType));
    }

    @Override
    protected ActiveFragment getFragment() {
        return ActiveFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerActiveComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setActivePresenterModule(new ActivePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
