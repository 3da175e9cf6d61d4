/*
 * Binds a third-party sign-in to an existing account. It checks the input, then chains sign-in,
 * saving the auth bean, binding the third-party info and fetching the active info, and reports to
 * the view through setLogining and then loginSuccess or loginFail.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ActiveBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

public class CompleteAccountPresenter extends AppBasePresenter<CompleteAccountContract.View> implements CompleteAccountContract.Presenter {
    @Inject
    UserInfoRepository userInfoRepository;
    @Inject
    AuthRepository authRepository;
    @Inject
    UserInfoBeanGreenDaoImpl userInfoBeanGreenDao;

    @Inject
    public CompleteAccountPresenter(CompleteAccountContract.View rootView) {
        super(rootView);
    }

    @Override
    public void bindAccount(ThridInfoBean thridInfo, String account, String password) {
        // When both fields are empty the account message is shown, since the account is tested
        // first.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            mRootView.showErrorTips(mContext.getString(TextUtils.isEmpty(account) ? R.string.account_empty : R.string.password_empty));
            return;
        }
        mRootView.showErrorTips("");
        mRootView.setLogining();
        // Each step starts only after the previous one emits, so the auth bean is saved by
        // doOnNext before bindThrid runs.
        addSubscrebe(authRepository.loginV2(account, password)
                .doOnNext(authRepository::saveAuthBean)
                .flatMap(auth -> authRepository.bindThrid(thridInfo))
                .flatMap(bound -> userInfoRepository.getActiveInfo())
                .subscribe(new BaseSubscribeForV2<ActiveBean>() {
                    @Override
                    protected void onSuccess(ActiveBean active) {
                        authRepository.saveActiveInfo(active);
                        mRootView.loginSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Drops the auth bean saved after sign-in, so a failure later in the chain
                        // does not leave it stored.
                        authRepository.clearAuthBean();
                        mRootView.showErrorTips(message);
                        mRootView.loginFail();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Network and other errors take the same path as a refusal, with a fixed
                        // message and code 0.
                        onFailure(mContext.getString(R.string.err_net_not_work), 0);
                    }
                }));
    }
}
