/*
 * Opens the coins page: getFragment supplies a new MineCoinsFragment, and componentInject builds
 * DaggerMineCoinsComponent with mContanierFragment as the presenter's view, then injects the
 * presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/** My coins: the points page whose rules button opens the coin tasks. */
public class MineCoinsActivity extends TSActivity<MineCoinsPresenter, MineCoinsFragment> {
    @Override
    protected MineCoinsFragment getFragment() {
        return new MineCoinsFragment();
    }

    @Override
    protected void componentInject() {
        // The container fragment is the root view, so the presenter reports the balance and the
        // loaded settings back to it.
        DaggerMineCoinsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .mineCoinsPresenterModule(new MineCoinsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
