/*
 * Serves the balance page. updateUserInfo reloads the signed-in user and passes it to
 * updateBalance, and checkIntegrationConfig loads the points settings from BillRepository and
 * returns them to the view with the caller's tag. The repositories are set by field injection
 * after the constructor runs, so neither method can be called before injection.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.wallet.WalletSubscriber;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MineIntegrationPresenter extends AppBasePresenter<MineIntegrationContract.View> implements MineIntegrationContract.Presenter {
    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    BillRepository mBillRepository;
    @Inject
    AllAdvertListBeanGreenDaoImpl mAdvertListBeanGreenDao;

    @Inject
    public MineIntegrationPresenter(@NotNull MineIntegrationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void updateUserInfo() {
        // Only success is handled in this class. On failure updateBalance is not called, and the
        // old balance stays on screen.
        addSubscrebe(mUserInfoRepository.getCurrentLoginUserInfo().subscribe(new WalletSubscriber<UserInfoBean>(mRootView) {
            @Override
            protected void onSuccess(UserInfoBean data) {
                mRootView.updateBalance(data);
            }
        }));
    }

    @Override
    public void checkIntegrationConfig(int tag, boolean isNeedTip) {
        // With isNeedTip false no message is shown, but dismissSnackBar is still called on
        // success.
        if (isNeedTip) {
            mRootView.showSnackLoadingMessage(mContext.getString(R.string.integration_config_loading));
        }
        addSubscrebe(mBillRepository.getIntegrationConfig().subscribe(new WalletSubscriber<IntegrationConfigBean>(mRootView) {
            @Override
            protected void onSuccess(IntegrationConfigBean data) {
                mRootView.dismissSnackBar();
                // The tag is captured per call, so two requests in flight each come back with
                // their own tag, for example recharge (1) and rule (4).
                mRootView.integrationConfigCallBack(data, tag);
            }
        }));
    }
}
