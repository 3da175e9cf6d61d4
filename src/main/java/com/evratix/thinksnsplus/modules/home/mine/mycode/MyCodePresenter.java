/*
 * Loads the signed-in user, draws a QR code for them and shares that image through WeChat,
 * reporting the outcome of the share as snack messages. The code text is the scan screen's user
 * prefix followed by the user id, so the app's scanning side can recognize it.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.mine.scan.ScanCodePresenter;

import javax.inject.Inject;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/**
 * Loads the signed-in user, makes the QR code of the user's page and shares it.
 */
@FragmentScoped
public class MyCodePresenter extends AppBasePresenter<MyCodeContract.View> implements MyCodeContract.Presenter,
        OnShareCallbackListener {
    /**
     * The size passed to the encoder for the code image.
     */
    private static final int CODE_SIZE = 400;
    @Inject
    SharePolicy mSharePolicy;

    @Inject
    public MyCodePresenter(MyCodeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void createUserCodePic() {
        addSubscrebe(getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean user) {
                mRootView.setMyInfo(user);
                // For user id 42, the encoded text is the prefix constant followed by 42.
                // syncEncodeQRCode builds the bitmap before returning, inside this callback.
                mRootView.setMyCode(QRCodeEncoder.syncEncodeQRCode(ScanCodePresenter.USER_CODE_PREFIX + user.getUser_id(), CODE_SIZE));
            }

            @Override
            protected void onFailure(String message, int code) {
                // Failure and exception both lead to the same error view, which the user can tap
                // to retry.
                mRootView.showLoadError();
            }

            @Override
            protected void onException(Throwable throwable) {
                mRootView.showLoadError();
            }
        }));
    }

    @Override
    public void shareMyCode(Bitmap code) {
        ShareContent content = new ShareContent();
        content.setTitle(mContext.getString(R.string.my_code));
        content.setBitmap(code);
        mSharePolicy.setShareContent(content);
        // The view must be a Fragment for this cast, and its activity starts the share.
        mSharePolicy.shareWechat(((Fragment) mRootView).getActivity(), this);
    }

    @Override
    public void onStart(Share share) {
    }

    /**
     * Only success, error and cancel show a message; the start and custom callbacks stay silent.
     */
    @Override
    public void onSuccess(Share share, Long resourceId) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    @Override
    public void onCancel(Share share) {
        mRootView.showSnackWarningMessage(mContext.getString(R.string.share_cancel));
    }

    @Override
    public void onCustomCallBack(Share share) {
    }
}
