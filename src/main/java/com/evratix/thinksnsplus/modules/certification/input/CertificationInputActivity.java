/*
 * Hosts the certification form. start puts the certification type in the intent, getFragment reads
 * it back into the fragment's arguments, and componentInject gives the presenter that same
 * fragment as its view.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The identity or company certification form.
 */
public class CertificationInputActivity extends TSActivity<CertificationInputPresenter, CertificationInputFragment> {
    /** The type of certification: {@link com.evratix.thinksnsplus.data.beans.UserCertificationInfo#TYPE_USER} or TYPE_ORG. */
    public static final String BUNDLE_TYPE = "certification_type";

    public static void start(Context context, String type) {
        context.startActivity(new Intent(context, CertificationInputActivity.class).putExtra(BUNDLE_TYPE, type));
    }

    @Override
    protected CertificationInputFragment getFragment() {
        // A missing extra arrives as null, and the fragment then shows the personal form.
        return CertificationInputFragment.newInstance(getIntent().getStringExtra(BUNDLE_TYPE));
    }

    @Override
    protected void componentInject() {
        DaggerCertificationInputComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new CertificationInputPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
