/*
 * Fills the find tab. After the base view is set up, initView adds a fixed list of entries, each
 * opening one screen, in the order shown. For a signed-in user it also inserts a scrolling view of
 * their own circles' week ranks. That rank request runs once, when the view is made, through a
 * repository built on the spot from the app component. It is tied to this fragment's lifecycle,
 * and its result fills the scroller only when the server returns the user's circles.
 */
package com.evratix.thinksnsplus.modules.home.find;

import android.view.View;
import android.view.ViewGroup;

import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankContainerBean;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.modules.home.HomePageFragment;
import com.evratix.thinksnsplus.modules.home.find.circle.CircleRankActivity;
import com.evratix.thinksnsplus.modules.home.find.circle.CircleRankViewPagerFragment;
import com.evratix.thinksnsplus.modules.home.find.circle.list.FindMyCircleScrollAdapter;
import com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListActivity;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.modules.rank.user.UserRankActivity;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The find tab: entries to the shop, knowledge, rankings and the other discoveries.
 */
public class FindFragment extends HomePageFragment {
    @Override
    protected String setCenterTitle() {
        return getString(R.string.find);
    }

    @Override
    protected void initView(View rootView) {
        // Must run first, since addEntry writes into the entries column that the base initView
        // looks up.
        super.initView(rootView);
        // Entries appear top to bottom in the order of these calls.
        addEntry(R.string.shop_school, KownledgeContainerActivity.class);
        addEntry(R.string.goods_mall, GoodsHomeActivity.class);
        addEntry(R.string.goods_categories, GoodsContainerActivity.class);
        addEntry(R.string.mengbang, CircleRankActivity.class);
        addEntry(R.string.user_rank, UserRankActivity.class);
        addEntry(R.string.qa_topic_list, QATopicListActivity.class);
        // Sign-in is checked only when the view is made, so signing in later adds no rank scroller
        // until this view is built again.
        if (AppApplication.getCurrentLoginAuth() != null) {
            showMyCircleRanks();
        }
    }

    /** The week ranks of the signed-in user's circles, one at a time. */
    private void showMyCircleRanks() {
        LimitScrollerView scroller = new LimitScrollerView(getContext());
        ((ViewGroup) mTvPageContent.getParent()).addView(scroller, 1);
        // The adapter and the request below both use RANGE_WEEK; the two must name the same period
        // to match the data.
        FindMyCircleScrollAdapter adapter = new FindMyCircleScrollAdapter(getContext(), CircleRankViewPagerFragment.RANGE_WEEK);
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        // The repository is built here from the app component's service manager and user info
        // repository, not injected, and a new one is made on each call.
        new BaseRewardRepository(appComponent.serviceManager(), appComponent.userInfoRepository())
                .getCircleRank(CircleRankViewPagerFragment.RANGE_WEEK, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new BaseSubscribeForV2<CircleRankContainerBean>() {
                    @Override
                    protected void onSuccess(CircleRankContainerBean data) {
                        // When the user has no circle ranks (null), the scroller stays empty and
                        // is never started, though it is still in the layout.
                        if (data.getMy_topics() != null) {
                            adapter.setData(data.getMy_topics());
                            scroller.setDataAdapter(adapter);
                            scroller.startScroll();
                        }
                    }
                });
    }
}
