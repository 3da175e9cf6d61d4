package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/** View of a paged list. */
public interface ITSListView<T, P> extends IBaseView<P> {
    void onNetResponseSuccess(List<T> data, boolean isLoadMore);

    void onCacheResponseSuccess(List<T> data, boolean isLoadMore);

    void onResponseError(Throwable throwable, boolean isLoadMore);

    /**
     * The live list the adapter shows; changes appear only after refreshData.
     */
    List<T> getListDatas();

    /** Redraws the whole list. */
    void refreshData();

    /** Redraws one item. */
    void refreshData(int position);
}
