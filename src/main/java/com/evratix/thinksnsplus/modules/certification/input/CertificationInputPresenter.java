/*
 * Works with the user info repository for the certification screen. It fetches the current
 * certification into the view, and it sends a new one and reports either outcome back. The
 * Application passed at construction supplies the strings.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.app.Application;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;

import javax.inject.Inject;

/**
 * Sends the identity or company certification to the server.
 */
public class CertificationInputPresenter extends AppBasePresenter<CertificationInputContract.View> implements CertificationInputContract.Presenter {
    @Inject
    public CertificationInputPresenter(CertificationInputContract.View rootView, Application application) {
        super(rootView);
        // mContext is read in onException to get the network error text.
        mContext = application;
    }

    @Override
    public void getCertificationInfo() {
        addSubscrebe(getUserInfoRepository().getCertificationInfo().subscribe(new BaseSubscribeForV2<UserCertificationInfo>() {
            @Override
            protected void onSuccess(UserCertificationInfo data) {
                mRootView.updateCertification(data);
            }
        }));
    }

    @Override
    public void sendCertification(UserCertificationInfo certification) {
        addSubscrebe(getUserInfoRepository().sendCertification(certification).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mRootView.sendSuccess();
            }

            @Override
            protected void onFailure(String message, int code) {
                // The server's message goes to the view unchanged.
                mRootView.sendFailure(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                // A failure with no server answer shows a fixed network error text instead.
                mRootView.sendFailure(mContext.getString(R.string.err_net_not_work));
            }
        }));
    }
}
