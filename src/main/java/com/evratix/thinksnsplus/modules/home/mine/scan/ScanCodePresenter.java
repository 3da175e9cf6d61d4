/*
 * Turns a decoded QR text into a user id and loads that user. It reports back to the view through
 * scanUserSuccess or scanFailed.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

/**
 * Reads a scanned code: a user's code (see MyCodePresenter) loads that user.
 */
@FragmentScoped
public class ScanCodePresenter extends AppBasePresenter<ScanCodeContract.View> implements ScanCodeContract.Presenter {
    /** A user's code is this followed by the user's id. */
    public static final String USER_CODE_PREFIX = "thinksnsplus://users/";

    @Inject
    public ScanCodePresenter(ScanCodeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void handleScanResult(String result) {
        long userId;
        try {
            userId = result != null && result.startsWith(USER_CODE_PREFIX) ? Long.parseLong(result.substring(USER_CODE_PREFIX.length())) : -1;
        } catch (NumberFormatException e) {
            userId = -1;
        }
        // Negative ids are refused, whether parsed (like "-5") or the -1 marker. An id of 0 passes
        // on to the request.
        if (userId < 0) {
            mRootView.scanFailed(mContext.getString(R.string.scan_code_not_user));
            return;
        }
        addSubscrebe(getUserInfoRepository().getSpecifiedUserInfo(userId).subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean user) {
                mRootView.scanUserSuccess(user);
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.scanFailed(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                mRootView.scanFailed(mContext.getString(R.string.err_net_not_work));
            }
        }));
    }
}
