package com.evratix.thinksnsplus.modules.rank.user;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * The user ranking: a page for each period (24 hours, week, month, city).
 */
public class UserRankActivity extends TSActivity<IBasePresenter, UserRankViewPagerFragment> {
    @Override
    protected UserRankViewPagerFragment getFragment() {
        // A new pager fragment each time; componentInject has nothing to inject.
        return new UserRankViewPagerFragment();
    }

    @Override
    protected void componentInject() {
    }
}
