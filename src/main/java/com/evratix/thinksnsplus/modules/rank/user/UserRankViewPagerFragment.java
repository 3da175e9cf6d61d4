/*
 * Tab host for the user ranking, with a toolbar titled user_rank. It builds four
 * UserRankListFragment pages keyed by the circle ranking's range constants, along with their tab
 * titles. initFragments and initTitles must keep the same order (24 hours, week, month, city),
 * since tab i is labelled by title i.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.find.circle.CircleRankViewPagerFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The pages of the user ranking, one for each period of the circle ranking.
 */
public class UserRankViewPagerFragment extends TSViewPagerFragment<IBasePresenter> {
    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.user_rank);
    }

    @Override
    protected List<Fragment> initFragments() {
        return Arrays.asList(UserRankListFragment.newInstance(CircleRankViewPagerFragment.RANGE_24_HOURS),
                UserRankListFragment.newInstance(CircleRankViewPagerFragment.RANGE_WEEK),
                UserRankListFragment.newInstance(CircleRankViewPagerFragment.RANGE_MONTH),
                UserRankListFragment.newInstance(CircleRankViewPagerFragment.RANGE_CITY));
    }

    @Override
    protected List<String> initTitles() {
        return Arrays.asList(getString(R.string.rank_24), getString(R.string.rank_week), getString(R.string.rank_month),
                getString(R.string.rank_city));
    }

    @Override
    protected int getOffsetPage() {
        return 3;
    }
}
