package com.evratix.thinksnsplus.modules.dynamic.list;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * placeholder: the posts module (modules/dynamic) writes the screen. A list of posts; until then it shows
 * the empty view.
 */
public class DynamicFragment extends TSListFragment<ITSListPresenter<DynamicDetailBean>, DynamicDetailBean> {
    public interface OnCommentClickListener {
    }

    private OnCommentClickListener mOnCommentClickListener;

    public void setOnCommentClickListener(OnCommentClickListener listener) {
        mOnCommentClickListener = listener;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new MultiItemTypeAdapter<>(getContext(), mListDatas);
    }

    @Override
    protected void initData() {
        mEmptyView.setErrorType(EmptyView.STATE_NODATA);
    }

    protected boolean showHeaderView() {
        return true;
    }

    protected boolean showFooterView() {
        return true;
    }

    protected void initHeaderView() {
    }

    public void showNewDynamic(int position, boolean isForward) {
    }
}
