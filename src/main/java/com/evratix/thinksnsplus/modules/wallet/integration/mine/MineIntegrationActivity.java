/*
 * Reuses MineCoinsFragment as the view but injects a MineIntegrationPresenter, so the same balance
 * page runs against the points presenter. componentInject uses
 * DaggerMineIntegrationComponent.newBuilder with the AppComponent and a module wrapping
 * mContanierFragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsFragment;

/** My points: the page of the coins, whose rules button shows the points rule. */
public class MineIntegrationActivity extends TSActivity<MineIntegrationPresenter, MineCoinsFragment> {
    @Override
    protected MineCoinsFragment getFragment() {
        return new MineCoinsFragment();
    }

    @Override
    protected void componentInject() {
        DaggerMineIntegrationComponent.newBuilder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new MineIntegrationPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
