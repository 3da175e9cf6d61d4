/*
 * Shows the signed-in user's QR code under their avatar, name and introduction, and shares it from
 * the toolbar. initData hides the error view and asks the presenter for the user. The presenter
 * then fills in the info and code, or turns on the network error view, and tapping that view
 * starts initData again.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

/**
 * My QR code: the user's avatar, name and introduction over the code of the user's page; the toolbar
 * shares it.
 */
public class MyCodeFragment extends TSFragment<MyCodeContract.Presenter> implements MyCodeContract.View {
    AppCompatImageView mIvUserCode;
    UserAvatarView mUserAvatar;
    AppCompatTextView mTvUserName;
    AppCompatTextView mTvUserIntro;
    EmptyView mEmptyView;
    /**
     * Holds the last code shown. It stays null until the presenter sends a code, so the share
     * action does nothing before then.
     */
    private Bitmap mCode;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_my_code;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.my_code);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.share);
    }

    @Override
    protected void setRightClick() {
        if (mCode != null) {
            mPresenter.shareMyCode(mCode);
        }
    }

    @Override
    protected void initView(View rootView) {
        // A tap on the error view retries the whole load.
        mEmptyView.setOnClickListener(v -> initData());
    }

    @Override
    protected void initData() {
        // The error view is hidden first so that a retry does not leave an old error showing while
        // loading.
        mEmptyView.setErrorType(EmptyView.STATE_HIDE_LAYOUT);
        mPresenter.createUserCodePic();
    }

    @Override
    public void setMyInfo(UserInfoBean user) {
        ImageUtils.loadUserHead(user, mUserAvatar, true);
        mTvUserName.setText(user.getName());
        mTvUserIntro.setText(user.getIntro());
    }

    @Override
    public void setMyCode(Bitmap code) {
        mCode = code;
        mIvUserCode.setImageBitmap(code);
    }

    @Override
    public void showLoadError() {
        mEmptyView.setErrorType(EmptyView.STATE_NETWORK_ERROR);
    }
}
