/*
 * Hosts RechargeFragment and wires its presenter. componentInject builds the Dagger component from
 * the app component and a module that wraps the container fragment as the view, then injects the
 * activity.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/** Recharging the wallet. */
public class RechargeActivity extends TSActivity<RechargePresenter, RechargeFragment> {
    @Override
    protected RechargeFragment getFragment() {
        return new RechargeFragment();
    }

    @Override
    protected void componentInject() {
        DaggerRechargeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new RechargePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
