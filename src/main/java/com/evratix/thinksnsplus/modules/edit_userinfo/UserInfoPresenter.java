/*
 * Backs the profile screen: it reads the signed-in user, shows cached tags before the server's,
 * loads certification, uploads a picked avatar and saves the profile fields. The avatar upload and
 * the save are separate calls linked by mAvatarNode: the upload sets it when it finishes, and a
 * later save adds it to the fields as avatar. A save made before the upload ends goes without the
 * avatar.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Edits the signed-in user's profile: the picked avatar is uploaded at once and saved with the other fields.
 */
public class UserInfoPresenter extends AppBasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    @Inject
    UpLoadRepository mIUploadRepository;
    @Inject
    UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;
    /** The storage node of the uploaded avatar, until it is saved. */
    private String mAvatarNode;

    @Inject
    public UserInfoPresenter(UserInfoContract.View rootView) {
        super(rootView);
    }

    @Override
    public UserInfoBean getCurrentUser() {
        return AppApplication.getCurrentLoginAuth().getUser();
    }

    @Override
    public void getUserTags() {
        // The cached tags show at once; onSuccess below is empty, so anything done with the
        // server's list happens in the map step.
        mRootView.updateTags(mUserTagBeanGreenDao.getMultiDataFromCache());
        addSubscrebe(getUserInfoRepository().getCurrentUserTags().map(new ListDelegateFunc(this)).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            protected void onSuccess(Object data) {
            }
        }));
    }

    /** The user's tags from the server: kept and shown. */
    @SuppressWarnings("unchecked")
    void onListLoaded(List list) {
        // The cast assumes the list holds UserTagBean; the cache is overwritten before the view
        // gets the same list.
        mUserTagBeanGreenDao.saveMultiData((List<UserTagBean>) list);
        mRootView.updateTags(list);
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
    public void changeUserHeadIcon(String filePath) {
        // Cleared first so a node from an earlier picture is not saved while this upload is
        // running or after it fails.
        mAvatarNode = null;
        // Observed on the main thread, so mAvatarNode is written on the thread where the save,
        // started from a click, reads it.
        addSubscrebe(mIUploadRepository.doUpLoadImageTaskWithCompress(mContext, filePath, "public", null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                    @Override
                    protected void onSuccess(UploadTaskResult data) {
                        mAvatarNode = data.getNode();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void changUserInfo(HashMap<String, String> fields) {
        // Adds to the caller's map in place; with no finished upload the avatar field is left out
        // entirely.
        if (mAvatarNode != null) {
            fields.put("avatar", mAvatarNode);
        }
        addSubscrebe(getUserInfoRepository().changeUserInfo(fields).subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data) {
                mRootView.changeUserInfoSuccess();
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showSnackErrorMessage(message);
            }
        }));
    }
}
