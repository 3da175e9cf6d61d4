package com.evratix.thinksnsplus.modules.search.history;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.data.beans.SearchModel;
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener;

/** placeholder: shop browse (issue 7) writes the search history screen; only the members knowledge search calls. */
public class SearchHistoryFragment extends Fragment {
    public static SearchHistoryFragment newInstance(SearchModel mode) {
        return new SearchHistoryFragment();
    }

    public void setContentClickListener(IHistoryCententClickListener listener) {
    }
}
