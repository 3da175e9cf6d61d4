/*
 * Hosts the bill list screen: getFragment supplies a new BillListFragment, and componentInject
 * builds the bill component with the container fragment as the view so the component can set this
 * activity's BillPresenter.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 账单
 */
public class BillActivity extends TSActivity<BillPresenter, BillListFragment> {
    @Override
    protected BillListFragment getFragment() {
        return BillListFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // The module wraps mContanierFragment as the presenter's view, so that fragment must
        // already exist when this runs.
        DaggerBillComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new BillPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
