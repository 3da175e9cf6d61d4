package com.evratix.baseproject.base;

import java.util.List;

/** Presenter of a paged list: pages are asked for by the max id of the last page (0 for the first). */
public interface ITSListPresenter<T> extends IBaseTouristPresenter {
    /**
     * A maxId of 0 asks for the first page, and the view replaces its list with it. With
     * isLoadMore true the page is appended.
     */
    void requestNetData(Long maxId, boolean isLoadMore);

    void requestCacheData(Long maxId, boolean isLoadMore);

    /** Stores fetched items in the local cache; returns whether it did. */
    boolean insertOrUpdateData(List<T> data, boolean isLoadMore);

    void setUserVisibleHint(boolean isVisibleToUser);
}
