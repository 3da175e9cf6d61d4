package com.evratix.baseproject.base;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.EmptyView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration;
import com.evratix.thinksnsplus.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list screen. The first page is asked for with max id {@link #DEFAULT_PAGE_MAX_ID}, each next
 * one with the max id of the last item received; a page shorter than {@link #DEFAULT_PAGE_SIZE} is the
 * last. Pull down refreshes, pull up at the end loads more; an empty or failed first page shows the
 * empty view, which covers the list: a list with header views shows its headers instead.
 */
public abstract class TSListFragment<P extends ITSListPresenter<T>, T> extends TSFragment<P>
        implements OnRefreshLoadMoreListener {
    public static final int DEFAULT_PAGE_SIZE = 20;
    /**
     * The first page is asked for with 0.
     */
    public static final Long DEFAULT_PAGE_MAX_ID = 0L;

    protected List<T> mListDatas = new ArrayList<>();
    protected RecyclerView mRvList;
    protected SmartRefreshLayout mRefreshlayout;
    protected RelativeLayout mRlListContainer;
    protected EmptyView mEmptyView;
    protected HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * A refresh that returns an empty page keeps the old value.
     */
    protected Long mMaxId = DEFAULT_PAGE_MAX_ID;
    private TextView mNoMoreView;
    private boolean mPendingLazyLoad, mNoMoreData;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.base_fragment_list;
    }

    @Override
    protected void initView(View rootView) {
        mRlListContainer = rootView.findViewById(R.id.rl_list_container);
        mRefreshlayout = rootView.findViewById(R.id.refreshlayout);
        mRvList = rootView.findViewById(R.id.swipe_target);
        mEmptyView = rootView.findViewById(R.id.empty_view);
        mEmptyView.setNoData(setEmptView(), setEmptViewErrorMsg());
        mEmptyView.setOnClickListener(v -> {
            if (emptyViewEnableClick()) {
                onEmptyViewClick();
            }
        });
        mRefreshlayout.setEnableRefresh(isRefreshEnable());
        mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable());
        mRefreshlayout.setOnRefreshLoadMoreListener(this);
        mRvList.setLayoutManager(getLayoutManager());
        mRvList.addItemDecoration(getItemDecoration());
        mRvList.setHasFixedSize(sethasFixedSize());
        if (userActivityDispatchTouchEvent()) {
            // Returns false so the list still scrolls after the keyboard is hidden.
            mRvList.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    DeviceUtils.hideSoftKeyboard(v.getContext(), v);
                }
                return false;
            });
        }
        // Items are wrapped with headers, so adapter positions are shifted by the header count.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(getAdapter());
        mRvList.setAdapter(mHeaderAndFooterWrapper);
        mNoMoreView = new TextView(getContext());
        mNoMoreView.setText(R.string.base_no_more);
        mNoMoreView.setTextColor(getColor(R.color.base_text_secondary));
        mNoMoreView.setGravity(Gravity.CENTER);
        mNoMoreView.setPadding(0, dp(10), 0, dp(10));
        mNoMoreView.setVisibility(View.GONE);
        // The "no more" text exists only when the layout has this container.
        if (mRlListContainer != null) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mRlListContainer.addView(mNoMoreView, lp);
        }
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down to the end also loads more, not only the pull-up gesture.
                if (dy > 0 && !recyclerView.canScrollVertically(1) && isLoadingMoreEnable()) {
                    mRefreshlayout.autoLoadMore();
                }
                updateNoMoreView();
            }
        });
    }

    /** First load: lazily when the page becomes visible (isLayzLoad), from the net or from the cache. */
    @Override
    protected void initData() {
        // Postponed until visible; setUserVisibleHint runs it again once the view exists.
        if (isLayzLoad() && !getUserVisibleHint()) {
            mPendingLazyLoad = true;
            return;
        }
        mPendingLazyLoad = false;
        if (isNeedRefreshDataWhenComeIn()) {
            autoRefresh(0);
        } else {
            requestCacheData(DEFAULT_PAGE_MAX_ID, false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mRvList being set means initView has run.
        if (isVisibleToUser && mPendingLazyLoad && mRvList != null) {
            initData();
        }
    }

    /** Refreshes the first page, with the pull-down animation when it is enabled. */
    public void autoRefresh(int delay) {
        // The animated refresh calls onRefresh through the listener; otherwise it is called
        // directly.
        if (isRefreshEnable() && isNeedRefreshAnimation()) {
            mRefreshlayout.autoRefresh(delay);
        } else {
            onRefresh(mRefreshlayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the max id of the last item received.
        mPresenter.requestNetData(mMaxId, true);
    }

    protected void requestCacheData(Long maxId, boolean isLoadMore) {
        mPresenter.requestCacheData(maxId, isLoadMore);
    }

    public void onNetResponseSuccess(@NonNull List<T> data, boolean isLoadMore) {
        handleReceivedData(data, isLoadMore);
        // The list is shown before caching; whether the cache took it is not checked.
        mPresenter.insertOrUpdateData(data, isLoadMore);
    }

    /** A cached first page; an empty one is fetched from the net when isNeedRequestNetDataWhenCacheDataNull. */
    public void onCacheResponseSuccess(List<T> data, boolean isLoadMore) {
        // Only an empty first page goes to the net. An empty load-more page is appended as nothing
        // and marks the end.
        if ((data == null || data.isEmpty()) && !isLoadMore && isNeedRequestNetDataWhenCacheDataNull()) {
            autoRefresh(0);
            return;
        }
        handleReceivedData(data == null ? new ArrayList<>() : data, isLoadMore);
    }

    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        mRefreshlayout.finishRefresh();
        mRefreshlayout.finishLoadMore();
        closeLoadingView();
        // A failed first page with no content shows the network error. Otherwise the list stays
        // and the message is shown. mMaxId is unchanged, so the next load more retries the same
        // page.
        if (!isLoadMore && mListDatas.isEmpty() && mHeaderAndFooterWrapper.getHeadersCount() == 0) {
            mEmptyView.setErrorType(EmptyView.STATE_NETWORK_ERROR);
        } else if (throwable != null && throwable.getMessage() != null) {
            showSnackErrorMessage(throwable.getMessage());
        }
    }

    private void handleReceivedData(List<T> data, boolean isLoadMore) {
        closeLoadingView();
        if (isLoadMore) {
            mRefreshlayout.finishLoadMore();
        } else {
            mRefreshlayout.finishRefresh();
            // A first page replaces the list.
            mListDatas.clear();
        }
        mListDatas.addAll(data);
        if (!data.isEmpty()) {
            Long maxId = getMaxId(data);
            // An empty page, or a null id from getMaxId, keeps the previous max id.
            mMaxId = maxId == null ? mMaxId : maxId;
        }
        // A page of 20 may have more after it, while 13 marks the end. A last page of exactly 20
        // costs one more request, which comes back empty.
        mNoMoreData = data.size() < DEFAULT_PAGE_SIZE;
        mRefreshlayout.setNoMoreData(mNoMoreData);
        // Headers count as content, so a list with headers never shows the empty view.
        mEmptyView.setErrorType(mListDatas.isEmpty() && mHeaderAndFooterWrapper.getHeadersCount() == 0
                ? EmptyView.STATE_NODATA : EmptyView.STATE_HIDE_LAYOUT);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        updateNoMoreView();
    }

    /** "No more" at the bottom once the last page is in and the list is scrolled to its end. */
    private void updateNoMoreView() {
        boolean show = showNoMoreData() && isLoadingMoreEnable() && mNoMoreData
                && mListDatas.size() >= DEFAULT_PAGE_SIZE && !mRvList.canScrollVertically(1);
        mNoMoreView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The max id to ask the page after these items with: the last item's, for BaseListBean items. */
    protected Long getMaxId(@NonNull List<T> data) {
        // Callers pass a non-empty list.
        T last = data.get(data.size() - 1);
        return last instanceof BaseListBean ? ((BaseListBean) last).getMaxId() : null;
    }

    public List<T> getListDatas() {
        return mListDatas;
    }

    /** Shows the list's items again; rows added to an empty list take the empty view away. */
    public void refreshData() {
        if (!mListDatas.isEmpty()) {
            mEmptyView.setErrorType(EmptyView.STATE_HIDE_LAYOUT);
        }
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    public void refreshData(int position) {
        // Shifted by the header count: with 2 headers, item 0 is adapter position 2.
        mHeaderAndFooterWrapper.notifyItemChanged(position + mHeaderAndFooterWrapper.getHeadersCount());
    }

    /** Text under the last item once everything is loaded. */
    public void setLoadMorNodataTipText(String text) {
        mNoMoreView.setText(text);
    }

    /** Override point for subclasses; the base does nothing and never calls it. */
    protected void emptyHook() {
    }

    protected void onEmptyViewClick() {
        // The empty view is hidden before the refresh, so the result decides what shows next.
        mEmptyView.setErrorType(EmptyView.STATE_HIDE_LAYOUT);
        autoRefresh(0);
    }

    // ---- hooks ----

    protected abstract RecyclerView.Adapter getAdapter();

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new LinearDecoration(0, 0, 0, dp(getItemDecorationSpacing()));
    }

    /** Gap under each item, in dp. */
    protected float getItemDecorationSpacing() {
        return 0.5f;
    }

    protected boolean isRefreshEnable() {
        return true;
    }

    protected boolean isLoadingMoreEnable() {
        return true;
    }

    protected boolean isNeedRefreshAnimation() {
        return true;
    }

    /** Whether the first load goes to the net (true) or to the cache first (false). */
    protected boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    /** Whether the first load waits until the page is visible in a pager. */
    protected boolean isLayzLoad() {
        return false;
    }

    protected boolean emptyViewEnableClick() {
        return true;
    }

    protected boolean sethasFixedSize() {
        return false;
    }

    /** Image of the empty view (0 for none). */
    protected int setEmptView() {
        return 0;
    }

    /** Text of the empty view (null for the default). */
    protected String setEmptViewErrorMsg() {
        return null;
    }

    protected boolean showNoMoreData() {
        return true;
    }

    /** Whether touching the list hides the soft keyboard. */
    protected boolean userActivityDispatchTouchEvent() {
        return true;
    }

    /** Relations the server should embed in list items (null for none). */
    public String getWithExtras() {
        return null;
    }
}
