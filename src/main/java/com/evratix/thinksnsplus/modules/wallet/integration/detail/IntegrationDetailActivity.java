package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.baseproject.base.TSActivity;

/** Hosts the points detail list, which injects its own presenter. */
public class IntegrationDetailActivity extends TSActivity<IntegrationDetailPresenter, IntegrationDetailListFragment> {
    @Override
    protected IntegrationDetailListFragment getFragment() {
        return new IntegrationDetailListFragment();
    }

    /**
     * Empty because the list fragment injects itself in onCreate.
     */
    @Override
    protected void componentInject() {
    }
}
