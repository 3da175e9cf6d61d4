/*
 * Shows four circle-ranking pages in a ViewPager, one CircleRankListFragment per time or place
 * range, under four custom tab text views that both follow the pager and move it. initView does
 * all the wiring: it configures the tab toolbar, builds the adapter from initTitles and
 * initFragments, paints the day tab as selected, and subscribes throttled click streams that
 * change the page. Every page change repaints all four tabs so that only the current one has the
 * white highlight. The onDataLoadedListener callbacks close the loading view. Success hides the
 * retry stub, while a failure or an exception shows a lazily inflated stub whose click reloads
 * every page.
 */
package com.evratix.thinksnsplus.modules.home.find.circle;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CircleRankViewPagerFragment extends TSViewPagerFragment<IBasePresenter> implements CircleRankListFragment.onDataLoadedListener {
    /**
     * Range keys passed to CircleRankListFragment.newInstance. Their order in initFragments fixes
     * the pager positions 0 to 3, and both the tab click handlers and onPageSelected rely on those
     * positions.
     */
    public static final String RANGE_24_HOURS = "24hours";
    public static final String RANGE_WEEK = "week";
    public static final String RANGE_MONTH = "month";
    public static final String RANGE_CITY = "city";

    private TextView tvDay;
    private TextView tvWeek;
    private TextView tvMonth;
    private TextView tvCity;
    private FrameLayout toolbarContainer;
    private TextView titleView;
    protected ImageView backButton;
    /**
     * Retry view inflated from a ViewStub on the first failure. It stays null until then, which is
     * why onDataLoaded checks it before hiding it.
     */
    private View circleStubView;

    public static CircleRankViewPagerFragment newInstance() {
        return new CircleRankViewPagerFragment();
    }


    private void onBackClicked(Void event) {
        mActivity.finish();
    }

    /**
     * Used as a click filter, so a tab click is dropped while the pager is unassigned and
     * selectDayPage never runs against a null mVpFragment.
     */
    private Boolean isPagerReadyForDay(Void event) {
        return mVpFragment != null;
    }

    private void selectDayPage(Void event) {
        // Position 0 is the 24-hour page, the first one added in initFragments. When the position
        // actually changes, onPageSelected repaints the tabs.
        mVpFragment.setCurrentItem(0);
    }

    private Boolean isPagerReadyForWeek(Void event) {
        return mVpFragment != null;
    }

    private void selectWeekPage(Void event) {
        // Position 1 is the week page.
        mVpFragment.setCurrentItem(1);
    }

    private Boolean isPagerReadyForMonth(Void event) {
        return mVpFragment != null;
    }

    private void selectMonthPage(Void event) {
        // Position 2 is the month page.
        mVpFragment.setCurrentItem(2);
    }

    private Boolean isPagerReadyForCity(Void event) {
        return mVpFragment != null;
    }

    private void selectCityPage(Void event) {
        // Position 3 is the city page, the last one in initFragments.
        mVpFragment.setCurrentItem(3);
    }

    /**
     * Every ranking page is told to reload, so whichever page failed is loaded again.
     */
    private void onRefreshClicked(Void event) {
        // The loading view stays up until one of the data callbacks at the end of this class
        // closes it.
        showLoadingView();
        for (Fragment fragment : mFragmentList) {
            // The type check guards the cast, because refreshData exists only on the list
            // fragments.
            if (fragment instanceof CircleRankListFragment) {
                ((CircleRankListFragment) fragment).refreshData();
            }
        }
    }

    /**
     * Paints tvDay as selected, with content-colour text on the white shape, and resets the other
     * three tabs to white text on the deep theme shape. The week, month and city variants below
     * follow the same pattern for their own tab.
     */
    private void highlightDayTab() {
        tvDay.setTextColor(getColor(R.color.important_for_content));
        tvDay.setBackgroundResource(R.drawable.shape_bg_circle_white);
        tvWeek.setTextColor(getColor(R.color.white));
        tvWeek.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        tvMonth.setTextColor(getColor(R.color.white));
        tvMonth.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        tvCity.setTextColor(getColor(R.color.white));
        tvCity.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    }

    private void highlightWeekTab() {
        tvDay.setTextColor(getColor(R.color.white));
        tvDay.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        tvWeek.setTextColor(getColor(R.color.important_for_content));
        tvWeek.setBackgroundResource(R.drawable.shape_bg_circle_white);
        tvMonth.setTextColor(getColor(R.color.white));
        tvMonth.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        tvCity.setTextColor(getColor(R.color.white));
        tvCity.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    }

    private void highlightMonthTab() {
        tvDay.setTextColor(getColor(R.color.white));
        tvDay.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        tvWeek.setTextColor(getColor(R.color.white));
        tvWeek.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        tvMonth.setTextColor(getColor(R.color.important_for_content));
        tvMonth.setBackgroundResource(R.drawable.shape_bg_circle_white);
        tvCity.setTextColor(getColor(R.color.white));
        tvCity.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    }

    private void highlightCityTab() {
        tvDay.setTextColor(getColor(R.color.white));
        tvDay.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        tvWeek.setTextColor(getColor(R.color.white));
        tvWeek.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        tvMonth.setTextColor(getColor(R.color.white));
        tvMonth.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
        tvCity.setTextColor(getColor(R.color.important_for_content));
        tvCity.setBackgroundResource(R.drawable.shape_bg_circle_white);
    }

    /**
     * The first call inflates the ViewStub and keeps the result, since a ViewStub can be inflated
     * only once. Later calls just make the stored view visible again.
     */
    private void showCircleStubView() {
        if (circleStubView == null) {
            circleStubView = ((ViewStub) mRootView.findViewById(R.id.stub_circle_view)).inflate();
            circleStubView.setVisibility(View.VISIBLE);
            // Only the first click per second gets through, so rapid taps do not start overlapping
            // reloads, and bindToLifecycle ends the subscription together with the fragment.
            RxView.clicks(circleStubView)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .compose(bindToLifecycle())
                    .subscribe(aVoid -> onRefreshClicked(aVoid));
            return;
        }
        circleStubView.setVisibility(View.VISIBLE);
    }

    @Override
    protected List<Fragment> initFragments() {
        // The list is built once and cached, so the adapter and the refresh loop in
        // onRefreshClicked work on the same fragment instances. Repeated calls return the existing
        // list.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            // Insertion order defines the pager positions: 0 is day, 1 is week, 2 is month and 3
            // is city.
            mFragmentList.add(CircleRankListFragment.newInstance(RANGE_24_HOURS));
            mFragmentList.add(CircleRankListFragment.newInstance(RANGE_WEEK));
            mFragmentList.add(CircleRankListFragment.newInstance(RANGE_MONTH));
            mFragmentList.add(CircleRankListFragment.newInstance(RANGE_CITY));
        }
        return mFragmentList;
    }

    @Override
    protected List<String> initTitles() {
        // The titles must stay in the same order as initFragments so that each tab label matches
        // its page.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.rank_24));
        titles.add(getString(R.string.rank_week));
        titles.add(getString(R.string.rank_month));
        titles.add(getString(R.string.rank_city));
        return titles;
    }

    @Override
    protected void initView(View rootView) {
        tvDay = rootView.findViewById(R.id.tv_24);
        tvWeek = rootView.findViewById(R.id.tv_week);
        tvMonth = rootView.findViewById(R.id.tv_month);
        tvCity = rootView.findViewById(R.id.tv_city);
        titleView = rootView.findViewById(R.id.tv_circle_rank_title);
        backButton = rootView.findViewById(R.id.iv_circle_rank_toolbar_back);
        toolbarContainer = rootView.findViewById(R.id.ll_toolar_container);
        // Top padding equal to the status bar height pushes the custom toolbar content below the
        // status bar.
        toolbarContainer.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()), 0, 0);
        titleView.setText(getString(R.string.mengbang));
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar);
        mVpFragment = rootView.findViewById(R.id.vp_fragment);
        mTsvToolbar.setLeftImg(0);
        mVpFragment.setBackgroundResource(R.color.circle_rank_bg);
        mTsvToolbar.setTabTextBackgroundRes(R.drawable.shape_bg_circle_deep_theme);
        mTsvToolbar.setTabNormalColorResource(R.color.white);
        mTsvToolbar.setTabSelectedColorResource(R.color.important_for_content);
        mTsvToolbar.setTabSpacingStart(getResources().getDimensionPixelSize(R.dimen.spacing_mid_offset));
        mTsvToolbar.setTabSpacingTop(getResources()
                .getDimensionPixelSize(R.dimen.spacing_small));
        // These values come from the overrides further down, for example a tab text size given as
        // a dimension resource id.
        mTsvToolbar.setXOffset(getXOffset());
        mTsvToolbar.setYOffset(getYOffset());
        mTsvToolbar.setTabChoosedTextSize(getTabChoosedTextSize());
        mTsvToolbar.showDivider(false);// 隐藏分割线
        mTsvToolbar.setDefaultTabLinehegiht(setDefaultTabLineHeight());// 设置预留高度

        mTsvToolbar.setAdjustMode(isAdjustMode());
        mTsvToolbar.setIndicatorMode(setIndicatorMode());
        mTsvToolbar.initTabView(mVpFragment, initTitles());
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        // initFragments returns the cached list here, so the adapter holds exactly the fragments
        // that onRefreshClicked refreshes.
        tsViewPagerAdapter.bindData(initFragments());
        mVpFragment.setAdapter(tsViewPagerAdapter);
        // getOffsetPage returns 3. With four pages, every other page is within three positions of
        // the current one, so all pages stay alive instead of being recreated while swiping.
        mVpFragment.setOffscreenPageLimit(getOffsetPage());
        setStatusPlaceholderViewBackground(R.color.white);
        // The day tab is painted selected right away to match the pager's starting position 0,
        // before any page change has fired.
        tvDay.setTextColor(getColor(R.color.important_for_content));
        tvDay.setBackgroundResource(R.drawable.shape_bg_circle_white);
        highlightDayTab();
        mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions map to tabs in initFragments order. Any other position leaves the tab
                // colours unchanged.
                switch (position) {
                    case 0:
                        highlightDayTab();
                        break;
                    case 1:
                        highlightWeekTab();
                        break;
                    case 2:
                        highlightMonthTab();
                        break;
                    case 3:
                        highlightCityTab();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The back click and each tab click are throttled to the first click per second and tied
        // to the fragment lifecycle. The tab streams additionally pass through the pager-ready
        // filters above.
        RxView.clicks(backButton)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> onBackClicked(aVoid));
        RxView.clicks(tvDay)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .filter(aVoid -> isPagerReadyForDay(aVoid))
                .subscribe(aVoid -> selectDayPage(aVoid));
        RxView.clicks(tvWeek)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .filter(aVoid -> isPagerReadyForWeek(aVoid))
                .subscribe(aVoid -> selectWeekPage(aVoid));
        RxView.clicks(tvMonth)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .filter(aVoid -> isPagerReadyForMonth(aVoid))
                .subscribe(aVoid -> selectMonthPage(aVoid));
        RxView.clicks(tvCity)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .filter(aVoid -> isPagerReadyForCity(aVoid))
                .subscribe(aVoid -> selectCityPage(aVoid));
    }

    /**
     * Returns the same text that initView puts on titleView.
     */
    @Override
    protected String setCenterTitle() {
        return getString(R.string.mengbang);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getBodyLayoutId() {
        // This layout must contain every id looked up in initView, plus stub_circle_view used by
        // showCircleStubView.
        return R.layout.fragment_circle_rank_viewpager;
    }

    @Override
    protected int getOffsetPage() {
        // Keeps all four pages resident. See the worked count in initView.
        return 3;
    }

    @Override
    protected int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    protected int setToolBarBackgroud() {
        return R.color.circle_rank_bg;
    }

    @Override
    protected int getTabChoosedTextSize() {
        // Returns a resource id rather than a pixel size. The same dimension serves both the
        // selected and the normal tab text.
        return R.dimen.size_icon_assist;
    }

    @Override
    protected int getTabNormalTextSize() {
        return R.dimen.size_icon_assist;
    }

    @Override
    protected boolean showToolbar() {
        // The base toolbar is not shown. The title and back button come from this fragment's own
        // layout, set up in initView.
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected boolean setUseCenterLoading() {
        return true;
    }

    @Override
    protected int setDefaultTabLineHeight() {
        // With a reserved line height of 0, no space is kept under the tabs for an indicator line.
        return 0;
    }

    /**
     * Success path. It closes the loading view and hides the retry stub if it was ever inflated,
     * so any single success hides the stub, even after another page failed.
     */
    @Override
    public void onDataLoaded() {
        closeLoadingView();
        if (circleStubView != null) {
            circleStubView.setVisibility(View.GONE);
        }
    }

    /**
     * Exceptions and failures are handled alike. No error detail is shown, only the retry stub,
     * whose click reloads all pages.
     */
    @Override
    public void onDataLoadedException(Throwable throwable) {
        closeLoadingView();
        showCircleStubView();
    }

    /**
     * Behaves exactly like the exception path, and errorMessage and code are not used.
     */
    @Override
    public void onDataLoadedFail(String errorMessage, int code) {
        closeLoadingView();
        showCircleStubView();
    }
}
