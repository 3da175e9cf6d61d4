package com.evratix.thinksnsplus.modules.settings.bind;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.modules.password.findpassword.CodeFormSubscriber;
import com.evratix.thinksnsplus.modules.password.findpassword.FindPasswordPresenter;

import javax.inject.Inject;

/**
 * Binds a phone or an email to the signed-in account with a verify code sent to it.
 */
public class AccountBindPresenter extends AppBasePresenter<AccountBindContract.View> implements AccountBindContract.Presenter {
    @Inject
    VertifyCodeRepository vertifyCodeRepository;
    @Inject
    PasswordRepository passwordRepository;

    @Inject
    public AccountBindPresenter(AccountBindContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVertifyCode(String phone, String email) {
        if (!check(FindPasswordPresenter.accountTip(mContext, phone, email))) {
            return;
        }
        mRootView.setVerifyCodeLoading(true);
        addSubscrebe((phone != null ? vertifyCodeRepository.getNonMemberVertifyCode(phone) : passwordRepository.getNonMemberVertifyCode(null, email))
                .subscribe(new CodeFormSubscriber<Object>(mRootView, mContext) {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.setVerifyCodeLoading(false);
                        startVertifyCodeTimer(mRootView::setVerifyCodeBtEnabled, mRootView::setVerifyCodeBtText);
                    }
                }));
    }

    @Override
    public void bindAccount(String phone, String email, String vertifyCode, String password, String surePassword) {
        String tip = FindPasswordPresenter.accountTip(mContext, phone, email);
        if (tip.isEmpty()) {
            tip = TextUtils.isEmpty(vertifyCode) ? mContext.getString(R.string.vertify_code_empty)
                    : !password.isEmpty() && password.length() < FindPasswordPresenter.PASSWORD_MIN_LENGTH ? mContext.getString(R.string.password_too_short)
                    : !password.equals(surePassword) ? mContext.getString(R.string.password_differ) : "";
        }
        if (!check(tip)) {
            return;
        }
        mRootView.setSureBtEnabled(false);
        addSubscrebe(passwordRepository.bindAccount(phone, email, vertifyCode, password.isEmpty() ? null : password)
                .subscribe(new CodeFormSubscriber<UserInfoBean>(mRootView, mContext) {
                    @Override
                    protected void onSuccess(UserInfoBean user) {
                        AuthBean auth = AppApplication.getCurrentLoginAuth();
                        auth.setUser(user);
                        mAuthRepository.saveAuthBean(auth);
                        mRootView.bindSuccess();
                    }
                }));
    }

    private boolean check(String tip) {
        mRootView.showMessage(tip);
        return tip.isEmpty();
    }
}
