/*
 * Backs the coin-earning rules screen. It answers the view's request for the current user and
 * loads the task list from the wallet repository, sending each outcome back to the view. Every
 * outcome of refreshData, success or failure, ends with showBottomView, so the bottom area appears
 * once loading finishes either way.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.config.DefaultUserInfoConfig;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;

import java.util.List;

import javax.inject.Inject;

public class CoinsObtainRulePresenter extends AppBasePresenter<CoinsObtainRuleContract.View> implements CoinsObtainRuleContract.Persenter {

    @Inject
    public CoinsObtainRulePresenter(CoinsObtainRuleContract.View rootView) {
        super(rootView);
    }

    @Override
    public UserInfoBean getCurrenUserInfo() {
        // Looks up the signed-in user in the cache by id; on a miss it falls back to default user
        // info built for the same id.
        UserInfoBean userInfoBean = getUserInfoRepository().getSingleDataFromCache(AppApplication.getMyUserId());
        return userInfoBean == null ? DefaultUserInfoConfig.getDefaultUserInfo(mContext, AppApplication.getMyUserId()) : userInfoBean;
    }

    @Override
    public void refreshData() {
        addSubscrebe(getWalletRepository().getTaskList()
                .subscribe(new BaseSubscribeForV2<List<ZhiyiTaskBean>>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        // Runs the base handling first, then shows the throwable's message; the
                        // failure path below does the same with the server's message.
                        super.onException(throwable);
                        mRootView.showMessage(throwable.getMessage());
                        mRootView.showBottomView();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                        mRootView.showBottomView();
                    }

                    @Override
                    protected void onSuccess(List<ZhiyiTaskBean> data) {
                        mRootView.updateDate(data, true);
                        mRootView.showBottomView();
                    }
                }));
    }
}
