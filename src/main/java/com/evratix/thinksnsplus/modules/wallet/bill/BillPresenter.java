/*
 * Loads bill records over the network for the bill list view and saves batches locally when asked.
 * requestNetData asks BillRepository for one page, using maxId and the view's bill type, and sends
 * success, exception or failure back to the view. requestCacheData always answers with an empty
 * list, so no cached page is ever shown.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class BillPresenter extends AppBasePresenter<BillContract.View> implements BillContract.Presenter {
    @Inject
    RechargeSuccessBeanGreenDaoImpl rechargeSuccessBeanDao;
    @Inject
    BillRepository billRepository;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Inject
    public BillPresenter(BillContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<RechargeSuccessBean> data, boolean isLoadMore) {
        // Saves the whole batch whatever isLoadMore is, and reports success unconditionally.
        rechargeSuccessBeanDao.saveMultiData(data);
        return true;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Always reports an empty cache result, so the list's content comes only from
        // requestNetData.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // maxId.intValue() throws NullPointerException when maxId is null and narrows values
        // outside int range; the bill type is read from the view at the moment of each request.
        addSubscrebe(billRepository.getBillList(maxId.intValue(), mRootView.getBillType()).subscribe(new BaseSubscribeForV2<List<RechargeSuccessBean>>() {
            @Override
            protected void onException(Throwable throwable) {
                super.onException(throwable);
                // Passing isLoadMore lets the view tell a failed refresh from a failed next page.
                mRootView.onResponseError(throwable, isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                // A failure with a server message only shows that message; the view's
                // onResponseError is not reached on this path.
                mRootView.showMessage(message);
            }

            @Override
            protected void onSuccess(List<RechargeSuccessBean> data) {
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }
        }));
    }
}
