// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): wraps one scrolling
// child; pulling down at its top refreshes, pulling up at its end loads more. The content follows the finger
// (half the distance) when header/footer translation is on.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Draws no header or footer view, so the only feedback is the content shifting, whereas the
 * library shows a header and footer that open while a refresh or load-more runs. Load-more here
 * starts only from a pull past the end, while the library by default also starts it when the list
 * is scrolled to its end.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mTouchSlop, mTriggerDistance;
    private boolean mEnableRefresh = true, mEnableLoadMore = true, mNoMoreData;
    private boolean mHeaderTranslation = true, mFooterTranslation = true;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    private View content() {
        return getChildAt(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = content();
        if (content != null && !mState.w) {
            float dy = ev.getY() - mDownY;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mEnableRefresh && dy > mTouchSlop && !content.canScrollVertically(-1)) {
                        mState = RefreshState.PullDownToRefresh;
                        content.setTranslationY(mHeaderTranslation ? dy / 2 : 0);
                    } else if (canLoadMore() && -dy > mTouchSlop && !content.canScrollVertically(1)) {
                        mState = RefreshState.PullUpToLoad;
                        content.setTranslationY(mFooterTranslation ? dy / 2 : 0);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    content.setTranslationY(0);
                    if (mState == RefreshState.PullDownToRefresh && dy >= mTriggerDistance) {
                        startRefresh();
                    } else if (mState == RefreshState.PullUpToLoad && -dy > mTouchSlop) {
                        startLoadMore();
                    } else {
                        mState = RefreshState.None;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null;
    }

    private void startRefresh() {
        mState = RefreshState.Refreshing;
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = RefreshState.Loading;
        mLoadMoreListener.onLoadMore(this);
    }

    /** Starts a refresh as if pulled, unless disabled or already busy. */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState.w) {
            return false;
        }
        startRefresh();
        return true;
    }

    /** Starts a load-more as if pulled up at the end, unless disabled, finished (no more data) or busy. */
    public boolean autoLoadMore() {
        if (!canLoadMore() || mState.w) {
            return false;
        }
        startLoadMore();
        return true;
    }

    public boolean autoRefresh(int delayed) {
        if (delayed <= 0) {
            return autoRefresh();
        }
        postDelayed(this::autoRefresh, delayed);
        return true;
    }

    /**
     * Returns to None at once, where the library first shows the header's finished state and
     * animates the header closed.
     */
    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            mState = RefreshState.None;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            mState = RefreshState.None;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mHeaderTranslation = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        mFooterTranslation = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }
}
