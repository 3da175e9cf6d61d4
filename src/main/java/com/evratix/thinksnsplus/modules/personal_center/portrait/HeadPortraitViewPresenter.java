/*
 * Uploads a new avatar image and saves it on the user's profile, reporting progress to the view
 * through setUpLoadHeadIconState. changeUserHeadIcon reports state 0 and uploads the compressed
 * file, then passes the returned node under the key avatar to updateUserInfo with id 1. When that
 * succeeds, refreshUserAvatar reloads the logged-in user from the cache, broadcasts it and writes
 * it back before reporting the id as the state. A failure at either step reports -1.
 */
package com.evratix.thinksnsplus.modules.personal_center.portrait;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

@FragmentScoped
public class HeadPortraitViewPresenter extends AppBasePresenter<HeadPortraitViewContract.View> implements HeadPortraitViewContract.Presenter {

    @Inject
    public HeadPortraitViewPresenter(HeadPortraitViewContract.View rootView) {
        super(rootView);
    }

    @Override
    public UserInfoBean getCurrentUser(long user_id) {
        return getUserInfoBeanDao().getSingleDataFromCache(user_id);
    }

    @Override
    public void updateUserInfo(HashMap<String, String> userInfo, int id) {
        // The id is not sent to the server; it only becomes the state that refreshUserAvatar
        // reports on success.
        addSubscrebe(getUserInfoRepository().changeUserInfo(userInfo).subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data) {
                refreshUserAvatar(id);
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.setUpLoadHeadIconState(-1, 0);
            }
        }));
    }

    @Override
    public void changeUserHeadIcon(String filePath) {
        mRootView.setUpLoadHeadIconState(0, 0);
        // Results are delivered on the main thread so the callbacks below can touch the view.
        addSubscrebe(new UpLoadRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .doUpLoadImageTaskWithCompress(mContext, filePath, "public", null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<UploadTaskResult>() {
                    @Override
                    protected void onSuccess(UploadTaskResult data) {
                        HashMap<String, String> avatar = new HashMap<>();
                        avatar.put("avatar", data.getNode());
                        updateUserInfo(avatar, 1);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.setUpLoadHeadIconState(-1, 0);
                    }
                }));
    }

    /**
     * 刷新用户头像
     */
    private void refreshUserAvatar(final int mState) {
        long userId = AppApplication.getCurrentLoginAuth().getUser_id();
        UserInfoBean userInfoBean = getUserInfoBeanDao().getSingleDataFromCache(userId);
        // A cache miss or an id of 0 both end in the failure state -1, so a caller passing 0 gets
        // -1 even when the server accepted the change.
        if (userInfoBean != null && mState != 0) {
            userInfoBean.setAvatar(userInfoBean.getAvatar());
            List<UserInfoBean> mUserInfoBeanList = new ArrayList<>();
            mUserInfoBeanList.add(userInfoBean);
            // Other listeners receive the user as a one-element list under the
            // event_userinfo_update tag before the cache is written.
            EventBus.getDefault().post(mUserInfoBeanList, "event_userinfo_update");
            getUserInfoBeanDao().updateSingleData(userInfoBean);
            mRootView.setUpLoadHeadIconState(mState, 0);
        } else {
            mRootView.setUpLoadHeadIconState(-1, 0);
        }
    }

}
