package com.evratix.thinksnsplus.base;

import com.evratix.baseproject.base.ITSListView;

import java.util.List;

/**
 * Hands a page of a list from the server to its list view: the items, or the error (with the server's message).
 */
public class ListSubscriber<T> extends BaseSubscribeForV2<List<T>> {
    protected final ITSListView<T, ?> mView;
    protected final boolean mIsLoadMore;

    public ListSubscriber(ITSListView<T, ?> view, boolean isLoadMore) {
        mView = view;
        mIsLoadMore = isLoadMore;
    }

    @Override
    protected void onSuccess(List<T> data) {
        mView.onNetResponseSuccess(data, mIsLoadMore);
    }

    @Override
    protected void onFailure(String message, int code) {
        // A server error shows its message, then reports the failure with no throwable.
        mView.showSnackErrorMessage(message);
        mView.onResponseError(null, mIsLoadMore);
    }

    @Override
    protected void onException(Throwable throwable) {
        // An exception shows no message here, and the view gets the throwable itself.
        mView.onResponseError(throwable, mIsLoadMore);
    }
}
