package com.evratix.baseproject.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

import java.util.List;

/** A screen of pages (fragments) under a tab row. */
public abstract class TSViewPagerFragment<P extends IBasePresenter> extends TSFragment<P> {
    protected ViewPager mVpFragment;
    protected TabSelectView mTsvToolbar;
    protected List<Fragment> mFragmentList;
    protected TSViewPagerAdapter tsViewPagerAdapter;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.base_fragment_viewpager;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar);
        mVpFragment = rootView.findViewById(R.id.vp_fragment);
        mTsvToolbar.setXOffset(getXOffset());
        mTsvToolbar.setYOffset(getYOffset());
        mTsvToolbar.setTabChoosedTextSize(getTabChoosedTextSize());
        mTsvToolbar.setTabNormalTextSize(getTabNormalTextSize());
        mTsvToolbar.setDefaultTabLinehegiht(setDefaultTabLineHeight());
        mTsvToolbar.setAdjustMode(isAdjustMode());
        mTsvToolbar.setIndicatorMode(setIndicatorMode());
        mTsvToolbar.initTabView(mVpFragment, initTitles());
        mFragmentList = initFragments();
        // The child fragment manager ties the pages to this fragment, so they are kept and removed
        // with it.
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList);
        mVpFragment.setAdapter(tsViewPagerAdapter);
        mVpFragment.setOffscreenPageLimit(getOffsetPage());
    }

    /**
     * Pages in tab order; the adapter holds this list as returned.
     */
    protected abstract List<Fragment> initFragments();

    /**
     * One tab text per page, in the same order as initFragments.
     */
    protected abstract List<String> initTitles();

    /** Pages kept alive on each side of the current one. */
    protected int getOffsetPage() {
        // Default 1: the current page and one page on each side stay created.
        return 1;
    }

    /** Dimen resource of the selected tab's text (0 for the default). */
    protected int getTabChoosedTextSize() {
        return 0;
    }

    /** Dimen resource of the other tabs' text (0 for the default). */
    protected int getTabNormalTextSize() {
        return 0;
    }

    /** Height of the tab indicator, px. */
    protected int setDefaultTabLineHeight() {
        return dp(2);
    }

    protected int getXOffset() {
        return 0;
    }

    protected int getYOffset() {
        return 0;
    }

    /** Whether the tabs share the width equally. */
    protected boolean isAdjustMode() {
        return true;
    }

    protected int setIndicatorMode() {
        return TabSelectView.INDICATOR_MODE_WRAP;
    }
}
