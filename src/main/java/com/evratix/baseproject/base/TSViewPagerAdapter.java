/*
 * Supplies a ViewPager with fragments from a list that bindData replaces wholesale. Each bind
 * stores the list and titles, then calls notifyDataSetChanged. Because getItemPosition answers
 * POSITION_NONE for every page, the pager then rebuilds all its current pages instead of keeping
 * any.
 */
package com.evratix.baseproject.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pages of fragments, with optional titles; binding new data rebuilds the pages. */
public class TSViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;

    public TSViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void bindData(List<Fragment> fragments) {
        bindData(fragments, null);
    }

    public void bindData(List<Fragment> fragments, String[] titles) {
        mFragments = fragments;
        mTitles = titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be fewer than the pages. For example, 2 titles and 3 fragments leave page 2
        // with a null title.
        return mTitles == null || position >= mTitles.length ? null : mTitles[position];
    }
}
