package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.thinksnsplus.base.ListSubscriber;

/**
 * Loads a list of posts of the view's type from the server, page by page.
 */
public class DynamicPresenter extends BaseDynamicPresenter<DynamicContract.View> implements DynamicContract.Presenter {
    public DynamicPresenter(DynamicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is the last shown post's id, from getMaxId, and marks where the next page starts.
        addSubscrebe(mBaseDynamicRepository.getDynamicList(mRootView.getDynamicType(), mRootView.getCommodityId(), maxId)
                .subscribe(new ListSubscriber<>(mRootView, isLoadMore)));
    }
}
