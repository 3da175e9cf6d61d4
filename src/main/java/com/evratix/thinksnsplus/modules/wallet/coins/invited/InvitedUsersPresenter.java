/*
 * Presenter for the invited-users screen. getInvitedUsers asks the wallet repository for the
 * invited users, registers the subscription with the base presenter and sends the result to the
 * view's showInvitedUsers, or an error text to the snackbar. The list-paging hooks are left empty
 * because this single request supplies all the data.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

public class InvitedUsersPresenter extends AppBasePresenter<InvitedUsersContract.View> implements InvitedUsersContract.Presenter {
    @Inject
    public InvitedUsersPresenter(InvitedUsersContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void getInvitedUsers() {
        // The 500L value is passed to the repository as given.
        Subscription subscription = getWalletRepository().getInvitedUsers(500L)
                .subscribe(new BaseSubscribeForV2<InvitedBean>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        // Exceptions show a generic network-error text, not the throwable's
                        // message.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Failures reported by the server show the server's own message.
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onSuccess(InvitedBean data) {
                        mRootView.showInvitedUsers(data);
                    }
                });
        // Hands the subscription to the base presenter's addSubscrebe.
        addSubscrebe(subscription);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }
}
