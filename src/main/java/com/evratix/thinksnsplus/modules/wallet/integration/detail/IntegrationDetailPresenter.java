/*
 * Loads the points orders page by page from BillRepository and passes each result or error back to
 * the list view, with the same isLoadMore flag it was asked with. The cache step answers at once
 * with an empty list, and insertOrUpdateData stores nothing, so the list only ever holds what the
 * server returned.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.modules.wallet.WalletSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Pages of points orders from the server; nothing is kept locally. */
public class IntegrationDetailPresenter extends AppBasePresenter<IntegrationDetailContract.View> implements IntegrationDetailContract.Presenter {
    @Inject
    BillRepository mBillRepository;

    @Inject
    public IntegrationDetailPresenter(IntegrationDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Success and failure both carry isLoadMore back, so the view can tell a first load from a
        // next page. The subscription is registered through addSubscrebe.
        addSubscrebe(mBillRepository.getIntegrationList(maxId, null).subscribe(new WalletSubscriber<List<RechargeSuccessBean>>(mRootView) {
            @Override
            protected void onSuccess(List<RechargeSuccessBean> data) {
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            protected void onException(Throwable throwable) {
                mRootView.onResponseError(throwable, isLoadMore);
            }
        }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // An empty list is returned synchronously, so no cached orders are ever shown.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<RechargeSuccessBean> data, boolean isLoadMore) {
        // false: nothing is written locally.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
