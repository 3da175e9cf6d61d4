package com.evratix.thinksnsplus.modules.search.history;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SearchModel;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener;

/**
 * The words searched before in one search mode, the latest first; tapping one searches it again.
 */
public class SearchHistoryFragment extends TSFragment<IBasePresenter> {
    private static final String BUNDLE_SEARCH_MODE = "bundle_search_mode";

    private IHistoryCententClickListener mHistoryContentClickListener;

    public static SearchHistoryFragment newInstance(SearchModel mode) {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_SEARCH_MODE, mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setHistoryContentClickListener(IHistoryCententClickListener listener) {
        mHistoryContentClickListener = listener;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initData() {
        SearchModel mode = (SearchModel) requireArguments().getSerializable(BUNDLE_SEARCH_MODE);
        LinearLayout words = mRootView.findViewById(R.id.ll_search_history);
        for (String word : new SearchHistoryBeanGreenDaoImpl(requireActivity().getApplication()).getHistoryDataByMode(mode.getValue())) {
            TextView entry = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, words, false);
            entry.setText(word);
            entry.setOnClickListener(v -> {
                if (mHistoryContentClickListener != null) {
                    mHistoryContentClickListener.onContentClick(word);
                }
            });
            words.addView(entry);
        }
    }
}
