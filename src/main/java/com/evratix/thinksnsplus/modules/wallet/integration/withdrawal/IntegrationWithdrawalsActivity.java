/*
 * Opens the points withdrawal screen and wires its presenter. start puts the config into the
 * intent under BUNDLE_CONFIG, and the fragment casts that extra back and reads it as soon as it
 * builds its views. componentInject builds the Dagger component from the app component and a
 * module that wraps the container fragment as the view, then injects the activity.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;

/** Cashing points, with the points settings. */
public class IntegrationWithdrawalsActivity extends TSActivity<IntegrationWithdrawalsPresenter, IntegrationWithdrawalsFragment> {
    /**
     * The fragment reads this key with getSerializableExtra, so the config travels as a
     * Serializable.
     */
    static final String BUNDLE_CONFIG = "integration_config";

    public static void start(Context context, IntegrationConfigBean config) {
        context.startActivity(new Intent(context, IntegrationWithdrawalsActivity.class).putExtra(BUNDLE_CONFIG, config));
    }

    @Override
    protected IntegrationWithdrawalsFragment getFragment() {
        return new IntegrationWithdrawalsFragment();
    }

    @Override
    protected void componentInject() {
        DaggerIntegrationWithdrawalsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new IntegrationWithdrawalsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
