/*
 * Shows one circle ranking page, whose type ("24hours", "week", "month", "city" or any other)
 * comes from the fragment arguments and is read back by the presenter on each request. A
 * successful response is split in two: the first three entries fill fixed top-rank views, and the
 * rest go to the list adapter. The user's own circles, which the presenter delivers through
 * updateMyCatList, feed an auto-scrolling LimitScrollerView through MyCatScrollAdapter. Pull
 * refresh and load-more are turned off, so refreshData is the only reload path shown. A parent
 * fragment that implements onDataLoadedListener is handed to the presenter for load callbacks.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.load.model.GlideUrl;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CircleRankListFragment extends TSListFragment<CircleRankListContract.Presenter, CircleRankListBean> implements CircleRankListContract.View {

    /**
     * Bundle key under which newInstance stores the page type and initView reads it back.
     */
    private static final String pageTypeKey = "bundle_page_type";

    @BindView(R.id.limitScroll)
    LimitScrollerView mLimitScrollerView;
    /**
     * Stays null when the parent fragment does not implement the interface; the presenter checks
     * for null before each callback.
     */
    private onDataLoadedListener loadedListener;
    /**
     * 当前fragment的类型
     */
    private String pageType;
    private MyCatScrollAdapter catScrollAdapter;
    /**
     * Appended to the top-rank tip texts; it stays empty until initView reads it from the
     * presenter.
     */
    private String goldName = "";


    /**
     * The page type goes into the arguments Bundle rather than a field, so Android restores it
     * when it recreates the fragment.
     */
    public static CircleRankListFragment newInstance(String pageType) {

        CircleRankListFragment circleRankListFragment = new CircleRankListFragment();
        Bundle args = new Bundle();
        args.putString(pageTypeKey, pageType);
        circleRankListFragment.setArguments(args);
        return circleRankListFragment;
    }

    @Override
    protected boolean setUseCenterLoading() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshAnimation() {
        return false;
    }

    /**
     * Asks for the first page (DEFAULT_PAGE_MAX_ID, not load-more). The presenter ignores maxId,
     * so this always reloads the whole ranking.
     */
    public void refreshData() {
        mPresenter.requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        // Paired with the presenter's requestCacheData, which always reports null data, so content
        // has to come from the network.
        return true;
    }


    @Override
    public onDataLoadedListener getOnloadListener() {
        return loadedListener;
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    protected void initView(View rootView) {
        //加载完成的监听
        if (getParentFragment() instanceof onDataLoadedListener) {
            loadedListener = (onDataLoadedListener) getParentFragment();
        }
        // 初始化依赖注入
        DaggerCircleRankListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .mycircleListPresenterModule(new CircleRankListPresenterModule(this))
                .build()
                .inject(this);
        // Set before super.initView so getPageType already has its value if a request starts
        // during base setup.
        pageType = getArguments().getString(pageTypeKey);
        super.initView(rootView);
        mRlListContainer.setBackgroundResource(R.color.transparent);
        // The scroller gets its adapter before any data arrives; getCount returns 0 while the
        // adapter's list is null.
        catScrollAdapter = new MyCatScrollAdapter();
        mLimitScrollerView.setDataAdapter(catScrollAdapter);
        goldName = mPresenter.getGoldName();
        mRlListContainer.setBackgroundResource(R.color.white);
    }

    @Override
    protected CommonAdapter<CircleRankListBean> getAdapter() {
        // The adapter is backed by mListDatas, the base fragment's list, which receives only the
        // entries after the top three.
        return new CircleRankListAdapter(getContext(), R.layout.item_circle_rank_list, mListDatas);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_circle_rank_list;
    }


    @Override
    public void onDestroyView() {
        // The bound view can be null if binding never happened; the scroller is cancelled before
        // the base class tears the view down.
        if (mLimitScrollerView != null) {
            mLimitScrollerView.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onNetResponseSuccess(@NonNull List<CircleRankListBean> data, boolean isLoadMore) {
        // Example: with 10 items, indices 0 to 2 go to the top views and indices 3 to 9 (7 items)
        // go to the list. With 3 or fewer items, all of them go to the top views and the list gets
        // an empty list. Both subList results are views over the same data list.
        if (data.size() > 3) {
            bindTopRanks(data.subList(0, 3));
            super.onNetResponseSuccess(data.subList(3, data.size()), isLoadMore);
        } else {
            bindTopRanks(data);
            super.onNetResponseSuccess(new ArrayList<CircleRankListBean>(), isLoadMore);
        }
        // Called after both the top views and the list are bound, whichever branch ran.
        closeLoadingView();
    }

    @Override
    public void updateMyCatList(List<CircleRankListBean> circleRankListBeans) {
        // A null list of the user's circles leaves the scroller's current data as it is.
        if (circleRankListBeans == null) {
            return;
        }
        catScrollAdapter.setData(circleRankListBeans);
    }

    /**
     * 绑定顶部前三排行榜item
     */
    private void bindTopRanks(@NonNull List<CircleRankListBean> data) {
        // Top-rank logos use their own size (dp70), separate from the list rows.
        int logoSize = getResources().getDimensionPixelOffset(R.dimen.dp70);
        for (int i = 0; i < data.size(); i++) {
            // View ids are looked up by built names. For i = 0 the names are "iv_rank1_container",
            // "iv_rank1_avatar", "iv_rank1_name", "iv_rank1_tip" and "iv_rank1_gold"; the extra ""
            // adds nothing. The caller passes at most three items, so only slots 1 to 3 are
            // touched, and slots with no data keep whatever they showed before.
            int containerId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "" + "_container", "id", getContext());
            int userAvatar = UIUtils.getResourceByName("iv_rank" + (i + 1) + "" + "_avatar", "id", getContext());
            int userName = UIUtils.getResourceByName("iv_rank" + (i + 1) + "" + "_name", "id", getContext());
            int tipTextId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "" + "_tip", "id", getContext());
            int goldId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "" + "_gold", "id", getContext());
            if (data.get(i).getTopic().getLogo() != null) {
                GlideUrl glideUrl = ImageUtils.getImageResizeGlideUrl(data.get(i).getTopic().getLogo().getVendor(), data.get(i).getTopic().getLogo().getUrl(), logoSize, logoSize, 100);
                ImageUtils.loadImageDefault((ImageView) getView().findViewById(userAvatar), glideUrl);
            } else {
                ImageUtils.loadImageDefault((ImageView) getView().findViewById(userAvatar), "");
            }
            ((TextView) getView().findViewById(userName)).setText(data.get(i).getTopic().getName());
            String tipText = null;
            // The tip states the period of the total: 24 hours, 7 days, 30 days, or cumulative for
            // any other page type. "city" uses the same 24-hour wording as "24hours".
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
                default:
                    tipText = "累计获得" + goldName;
            }
            ((TextView) getView().findViewById(tipTextId)).setText(tipText);
            ((TextView) getView().findViewById(goldId)).setText(data.get(i).getTotal());
            // Copied into an effectively final local so the lambda can capture the index.
            int finalI = i;
            RxView.clicks(getView().findViewById(containerId))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> openCircleAt(data, finalI, aVoid));
        }
    }


    /**
     * Opens the circle only when a presenter exists and handleActiveControl returns false; when it
     * returns true the tap is dropped. The raw list is cast back to CircleRankListBean to read the
     * topic id.
     */
    private void openCircleAt(List beans, int position, Void v) {
        if (mPresenter != null && !mPresenter.handleActiveControl()) {
            CircleDetailActivity.startCircleDetailActivity(mActivity, ((CircleRankListBean) beans.get(position)).getTopic().getId());
        }
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected int getstatusbarAndToolbarHeight() {
        return 0;
    }

    /**
     * 加载数据的监听
     */
    public interface onDataLoadedListener {
        void onDataLoaded();

        /**
         * The presenter passes the failure message and the response code as the two arguments.
         */
        void onDataLoadedFail(String text, int drawable);

        void onDataLoadedException(Throwable e);
    }

    /**
     * Builds the views for the auto-scrolling strip of the user's own circles. The same click
     * guard as openCircleAt is repeated for each clickable child view.
     */
    class MyCatScrollAdapter implements LimitScrollerView.LimitScrollAdapter {

        private List<CircleRankListBean> datas;

        /**
         * Keeps the caller's list reference and restarts scrolling each time new data is set.
         */
        public void setData(List<CircleRankListBean> datas) {
            this.datas = datas;
            mLimitScrollerView.startScroll();
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public View getView(int position) {
            // Returns null instead of inflating into an activity that is missing or already
            // destroyed.
            if (mActivity == null || mActivity.isDestroyed()) {
                return null;
            }
            View node = LayoutInflater.from(mActivity).inflate(R.layout.limit_mycircle_scroller_item, null, false);
            ImageView headIv = (ImageView) node.findViewById(R.id.iv_head);
            TextView nameTv = (TextView) node.findViewById(com.ichinaceo.app.R.id.tv_name);
            TextView tvMsg = (TextView) node.findViewById(R.id.tv_msg);
            CircleRankListBean bean = datas.get(position);
            // The bound bean is attached to the view as its tag.
            node.setTag(bean);
            ImageUtils.loadRoundImageDefault(headIv, bean.getTopic().getLogo() == null ? "" : bean.getTopic().getLogo().getUrl(),
                    getResources().getDimensionPixelSize(R.dimen.spacing_tiny),
                    getResources().getDimensionPixelSize(R.dimen.mengbang_bottom_icon_size),
                    getResources().getDimensionPixelSize(R.dimen.mengbang_bottom_icon_size));
            nameTv.setText(bean.getTopic().getName());
            String recommendStr = null;
            // The message format is chosen by page type, with the rank as its format argument;
            // unknown types fall back to the 24-hour format.
            switch (getPageType()) {
                case "24hours":
                    recommendStr = getString(R.string.mycircle_rank_tip_24hour_format, bean.getRank());
                    break;
                case "week":
                    recommendStr = getString(R.string.mycircle_rank_tip_week_format, bean.getRank());
                    break;
                case "month":
                    recommendStr = getString(R.string.mycircle_rank_tip_month_format, bean.getRank());
                    break;
                case "city":
                    recommendStr = getString(R.string.mycircle_rank_tip_city_format, bean.getRank());
                    break;
                default:
                    recommendStr = getString(R.string.mycircle_rank_tip_24hour_format, bean.getRank());
            }
            tvMsg.setText(recommendStr);
            // The name, the logo and the message each open the same circle, and each is throttled
            // to one tap per second.
            RxView.clicks(nameTv).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onNameClicked(bean, aVoid));
            RxView.clicks(headIv).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onHeadClicked(bean, aVoid));

            RxView.clicks(tvMsg).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onTipClicked(bean, aVoid));

            return node;
        }

        private void onNameClicked(CircleRankListBean bean, Void aVoid) {
            if (mPresenter != null && !mPresenter.handleActiveControl()) {
                CircleDetailActivity.startCircleDetailActivity(mActivity, bean.getTopic().getId());
            }
        }

        private void onHeadClicked(CircleRankListBean bean, Void aVoid) {
            if (mPresenter != null && !mPresenter.handleActiveControl()) {
                CircleDetailActivity.startCircleDetailActivity(mActivity, bean.getTopic().getId());
            }
        }

        private void onTipClicked(CircleRankListBean bean, Void aVoid) {
            if (mPresenter != null && !mPresenter.handleActiveControl()) {
                CircleDetailActivity.startCircleDetailActivity(mActivity, bean.getTopic().getId());
            }
        }
    }
}
