/*
 * Shows the signed-in user's avatar and lets them replace it. "Change" opens the photo selector,
 * whose result returns through onActivityResult to getPhotoSuccess, and the first picture's path
 * goes to the presenter. The presenter reports progress through setUpLoadHeadIconState, and on
 * success initData reloads the preview. "Cancel" just closes the activity.
 */
package com.evratix.thinksnsplus.modules.personal_center.portrait;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.List;

/**
 * The signed-in user's avatar, large; "change" picks a picture and makes it the avatar.
 */
public class HeadPortraitViewFragment extends TSFragment<HeadPortraitViewContract.Presenter> implements HeadPortraitViewContract.View,
        PhotoSelectorImpl.IPhotoBackListener {
    ImageView mIvPortraitPreview;
    Button mBtnChangePortrait;
    Button mBtnCancel;

    private PhotoSelectorImpl mPhotoSelector;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_head_portrait_view;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.user_info_avatar);
    }

    @Override
    protected void initView(View rootView) {
        // The selector is built in initView, so it exists before any click and before a result can
        // come back.
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, PhotoSelectorImpl.SHAPE_SQUARE))
                .build().photoSelectorImpl();
        // The chosen picture comes back through onActivityResult and getPhotoSuccess, not through
        // this call.
        mBtnChangePortrait.setOnClickListener(v -> mPhotoSelector.getPhotoListFromSelector(1, null));
        mBtnCancel.setOnClickListener(v -> getActivity().finish());
    }

    @Override
    protected void initData() {
        // If the user is not found, a null avatar path goes to the loader rather than the code
        // failing here.
        UserInfoBean user = mPresenter.getCurrentUser(AppApplication.getMyUserId());
        ImageUtils.loadImageDefault(mIvPortraitPreview, user == null ? null : user.getAvatar());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector receives its picker result only through this forwarding; without it,
        // getPhotoSuccess and getPhotoFailure are never called.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // Only the first picture in the list is used.
        mPresenter.changeUserHeadIcon(photoList.get(0).getImgUrl());
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    /**
     * 0 means uploading and 1 means changed; any other value shows the failure message. taskId is
     * not read.
     */
    @Override
    public void setUpLoadHeadIconState(int upLoadState, int taskId) {
        if (upLoadState == 0) {
            showSnackLoadingMessage(getString(R.string.avatar_uploading));
        } else if (upLoadState == 1) {
            showSnackSuccessMessage(getString(R.string.avatar_changed));
            // Reads the current user again so the preview shows the new avatar.
            initData();
        } else {
            showSnackErrorMessage(getString(R.string.avatar_change_failed));
        }
    }
}
