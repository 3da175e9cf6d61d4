/*
 * Shows a user ranking for one period type: ranks one to three go into fixed header slots and the
 * rest into a list, while a separate line shows the viewer's own rank. initView builds the
 * presenter through the component, then reads pageType from the arguments and the gold name from
 * the presenter. After that, onNetResponseSuccess splits the received data and updateMyRankList
 * fills the personal line. Taps on header slots, list rows and the personal line open a personal
 * center, at most once per second, and only when the presenter is set and handleActiveControl
 * returns false.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserRankBean;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserRankListFragment extends TSListFragment<UserRankListContract.Presenter, UserRankBean>
        implements UserRankListContract.View {

    /**
     * Arguments key written by newInstance and read back in initView.
     */
    private final static String bundlePageTypeKey = "bundle_page_type";

    /**
     * Set only when the parent fragment implements the listener; otherwise it stays null, and
     * getOnloadListener returns that null.
     */
    private CircleRankListFragment.onDataLoadedListener onDataLoadedListener;

    /**
     * 请求type
     */
    private String pageType;
    /**
     * Starts empty, so tip texts show just the prefix until initView loads the name from the
     * presenter.
     */
    private String goldName = "";


    /**
     * Use this instead of the constructor, because initView reads pageType from the arguments.
     */
    public static UserRankListFragment newInstance(String pageType) {
        UserRankListFragment fragment = new UserRankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(bundlePageTypeKey, pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 绑定前3名数据，头像名字等
     *
     * @param pCommonListBeans 被显示的数据
     */
    private void bindTopRanks(@NonNull List<UserRankBean> pCommonListBeans) {
        // Walks the entries given (three from onNetResponseSuccess) and returns at the first entry
        // with a null user, leaving that slot and any later ones as they were.
        for (int i = 0; i < pCommonListBeans.size(); i++) {
            // User 为空时停止绑定
            if (pCommonListBeans.get(i).getUser() == null) {
                return;
            }

            // 将View的ID动态拼接出来
            int containerId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "_container", "id", getContext());
            int avatarId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "_avatar", "id", getContext());
            int nameId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "_name", "id", getContext());
            int tipId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "_tip", "id", getContext());
            int goldId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "_gold", "id", getContext());

            // 根据不同的view ，拿不同的数据绑定
            ImageUtils.loadCircleUserHeadPic(pCommonListBeans.get(i).getUser(),
                    (UserAvatarView) getView().findViewById(avatarId));
            ((TextView) getView().findViewById(nameId)).setText(pCommonListBeans.get(i).getUser().getName());

            // The prefix defaults to the cumulative wording. 24hours and city both use the 24-hour
            // wording, week uses 7 days and month uses 30 days. Switching on a null pageType
            // throws NullPointerException.
            String tipText = "累计获得" + goldName;
            switch (getPageType()) {
                case "24hours":
                    tipText = "24时获得" + goldName;
                    break;
                case "week":
                    tipText = "7天获得" + goldName;
                    break;
                case "month":
                    tipText = "30天获得" + goldName;
                    break;
                case "city":
                    tipText = "24时获得" + goldName;
                    break;
            }

            ((TextView) getView().findViewById(tipId)).setText(tipText);
            ((TextView) getView().findViewById(goldId)).setText(String.valueOf(pCommonListBeans.get(i).getAmount_count()));

            // 给每个人添加点击事件
            int finalI = i;
            // Each slot's click handler captures its own index through finalI, and taps are
            // throttled to one per second.
            RxView.clicks(getView().findViewById(containerId))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(v -> onTopRankClicked(pCommonListBeans, finalI, v));
        }
    }

    /**
     * 点击某个人的跳转
     *
     * @param pCommonListBeans 被显示的数据
     * @param pI               被点击的index
     * @param v                点击
     */
    private void onTopRankClicked(List pCommonListBeans, int pI, Void v) {
        // The raw List is cast back to UserRankBean on access; pI is the slot index, 0 to 2.
        if (null != mPresenter && !mPresenter.handleActiveControl()) {
            PersonalCenterFragment.startToPersonalCenter(mActivity, ((UserRankBean) pCommonListBeans.get(pI)).getUser());
        }
    }

    /**
     * 自己点击跳转
     *
     * @param pCommonListBean 被显示的数据
     * @param v               点击
     */
    private void onMyRankClicked(UserRankBean pCommonListBean, Void v) {
        if (null != mPresenter && !mPresenter.handleActiveControl()) {
            PersonalCenterFragment.startToPersonalCenter(mActivity, pCommonListBean.getUser());
        }
    }

    @Override
    protected CommonAdapter<UserRankBean> getAdapter() {
        // The list built here receives only the entries after the third, as onNetResponseSuccess
        // passes them on.
        return new CommonAdapter<UserRankBean>(getContext(), R.layout.item_user_rank_list, mListDatas) {

            private void onItemClicked(ViewHolder holder, UserRankBean pCommonListBean, Void _onClick) {
                // Same gate as the header slots, but it navigates from the row's own context.
                if (null != mPresenter && !mPresenter.handleActiveControl()) {
                    PersonalCenterFragment.startToPersonalCenter(holder.getConvertView().getContext(), pCommonListBean.getUser());
                }
            }

            @Override
            protected void convert(final ViewHolder holder, UserRankBean pCommonListBean, int position) {
                holder.setText(R.id.tv_rank, pCommonListBean.getRank());
                holder.setText(com.ichinaceo.app.R.id.tv_name, pCommonListBean.getUser().getName());
                holder.setText(R.id.tv_gold, String.valueOf(pCommonListBean.getAmount_count()));
                //头像
                ImageUtils.loadCircleUserHeadPic(pCommonListBean.getUser(), (UserAvatarView) holder.getView(R.id.iv_head));

                // item 的点击事件
                RxView.clicks(holder.getConvertView())
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(v -> onItemClicked(holder, pCommonListBean, v));

            }
        };
    }

    @Override
    public CircleRankListFragment.onDataLoadedListener getOnloadListener() {
        return onDataLoadedListener;
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    protected boolean isRefreshEnable() {
        // Pull-to-refresh and load-more are both switched off, here and in the override below.
        return false;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    protected int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    protected boolean showToolbar() {
        // No toolbar, which matches the zero toolbar height returned above.
        return false;
    }

    @Override
    protected boolean isNeedRefreshAnimation() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // instanceof is false for a null parent, so a fragment without a listening parent keeps
        // the listener null.
        if (getParentFragment() instanceof CircleRankListFragment.onDataLoadedListener) {
            onDataLoadedListener = (CircleRankListFragment.onDataLoadedListener) getParentFragment();
        }
        DaggerUserRankListPresenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .userRankListPresenterModule(new UserRankListPresenterModule(this))
                .build()
                .inject(this);
        // Injection and pageType come before super.initView, so the presenter and page type are
        // already set when the base class setup runs.
        pageType = getArguments().getString(bundlePageTypeKey);
        super.initView(rootView);
        mRlListContainer.setBackgroundResource(R.color.transparent);

        // Needs mPresenter, so this has to follow the inject call above.
        goldName = mPresenter.getGoldName();
        mRlListContainer.setBackgroundResource(R.color.white);
    }

    @Override
    public void onNetResponseSuccess(@NonNull List<UserRankBean> data, boolean isLoadMore) {
        // Example: ten entries bind ranks one to three in the header and pass the other seven to
        // the list. Three or fewer entries all go to the header, and the list gets an empty list.
        if (data.size() > 3) {
            // 绑定前3名
            bindTopRanks(data.subList(0, 3));
            // 接着分页
            super.onNetResponseSuccess(data.subList(3, data.size()), isLoadMore);
        } else {
            bindTopRanks(data);
            super.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
        }
        closeLoadingView();
    }

    /**
     * 更新自己的排行数据
     *
     * @param item {@link UserRankBean}
     */
    @Override
    public void updateMyRankList(UserRankBean item) {
        // A null item returns early, leaving the tv_msg text and its click handling as they were.
        if (null == item) {
            return;
        }
        TextView tvMsg = getView().findViewById(R.id.tv_msg);
        String tip;
        // Picks a format string per page type with the rank filled in. An unknown type falls back
        // to the 24-hour format, and a null type throws.
        switch (getPageType()) {
            case "24hours":
                tip = getString(R.string.mycircle_rank_tip_24hour_format, item.getRank());
                break;
            case "week":
                tip = getString(R.string.mycircle_rank_tip_week_format, item.getRank());
                break;
            case "month":
                tip = getString(R.string.mycircle_rank_tip_month_format, item.getRank());
                break;
            case "city":
                tip = getString(R.string.mycircle_rank_tip_city_format, item.getRank());
                break;
            default:
                tip = getString(R.string.mycircle_rank_tip_24hour_format, item.getRank());
                break;
        }

        tvMsg.setText(tip);
        // Tapping the line opens the personal center of the user in item, at most once per second.
        RxView.clicks(tvMsg)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> onMyRankClicked(item, v));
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
    protected int getBodyLayoutId() {
        return R.layout.fragment_user_rank_list;
    }

    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        // Asks the base list to request data from the network when there is no cached data.
        return true;
    }
}
