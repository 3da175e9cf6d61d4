/*
 * Hosts the phone register-or-bind screen: the launchers put optional third-party login info into
 * the intent extras, the fragment receives those extras as its arguments, and Dagger builds the
 * presenter with the fragment passed to its module.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;

public class BindPhoneActivity extends TSActivity<BindPhonePresenter, BindPhoneFragment> {

    public static void start(Context context) {
        // Passing null third-party info leads the fragment to plain phone binding, because it
        // reads the key back as null.
        startWithThirdInfo(context, null);
    }

    public static void startWithThirdInfo(Context context, ThridInfoBean thridInfoBean) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_third_info", thridInfoBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected BindPhoneFragment getFragment() {
        // The whole extras bundle becomes the fragment's arguments, including the
        // bundle_third_info entry.
        return BindPhoneFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerBindPhoneComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .bindPhonePresenterModule(new BindPhonePresenterModule(mContanierFragment))
                .build().inject(this);
    }
}
