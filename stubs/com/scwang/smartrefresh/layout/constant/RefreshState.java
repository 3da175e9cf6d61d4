// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): the layout's state.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false),
    PullDownToRefresh(false),
    PullUpToLoad(false),
    Refreshing(true),
    Loading(true);

    /** True while the header or footer is open, i.e. a refresh or load-more is running. */
    public final boolean w;

    RefreshState(boolean opening) {
        w = opening;
    }
}
