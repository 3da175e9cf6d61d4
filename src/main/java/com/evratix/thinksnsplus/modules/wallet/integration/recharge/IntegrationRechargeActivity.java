/*
 * Opens the points purchase screen. start puts the points settings in the intent under
 * BUNDLE_CONFIG, getFragment makes an IntegrationRechargeFragment with no arguments, and
 * componentInject injects the presenter with the container fragment as its view.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;

/** Buying points; opened with the points settings, or without them (they are loaded then). */
public class IntegrationRechargeActivity extends TSActivity<IntegrationRechargePresenter, IntegrationRechargeFragment> {
    static final String BUNDLE_CONFIG = "integration_config";

    public static void start(Context context, IntegrationConfigBean config) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so callers pass an Activity context;
        // MineCoinsFragment passes its own getContext().
        context.startActivity(new Intent(context, IntegrationRechargeActivity.class).putExtra(BUNDLE_CONFIG, config));
    }

    @Override
    protected IntegrationRechargeFragment getFragment() {
        // The settings are not copied into the fragment's arguments; they stay on the activity's
        // intent under BUNDLE_CONFIG.
        return new IntegrationRechargeFragment();
    }

    @Override
    protected void componentInject() {
        DaggerIntegrationRechargeComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new IntegrationRechargePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
