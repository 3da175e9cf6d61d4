/*
 * Fills in the cache side of a list presenter for a list that is never stored: a cache request at
 * once answers an empty list, writes report nothing saved, and visibility changes are ignored, so
 * subclasses only supply the network request.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Base of the presenters of a list of posts, fetched from the server each time (no local cache).
 */
public abstract class BaseDynamicPresenter<V extends ITSListView<DynamicDetailBean, ?>> extends AppBasePresenter<V>
        implements ITSListPresenter<DynamicDetailBean> {
    /**
     * Field injection runs after construction, so this is still null inside the constructor.
     */
    @Inject
    protected AuthRepository mAuthRepository;

    public BaseDynamicPresenter(V rootView) {
        super(rootView);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Answers right away with a new empty list, so the view's cache step ends with no rows,
        // whether or not this is a load-more request.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        // False: nothing is written locally, whatever the data.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
