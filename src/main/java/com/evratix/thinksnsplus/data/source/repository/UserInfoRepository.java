package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.ActiveBean;
import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.FriendsClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Users from the server, kept in the local user table as they arrive.
 */
public class UserInfoRepository {
    private final UserInfoClient mUserInfoClient;
    private final FriendsClient mFriendsClient;
    private final UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;

    @Inject
    public UserInfoRepository(ServiceManager serviceManager, AuthRepository authRepository) {
        mUserInfoClient = serviceManager.getUserInfoClient();
        mFriendsClient = serviceManager.getFriendsClient();
        mUserInfoBeanGreenDao = authRepository.getUserInfoBeanGreenDao();
    }

    public Observable<UserInfoBean> getCurrentLoginUserInfo() {
        return mUserInfoClient.getCurrentLoginUserInfo()
                .doOnNext(this::insertOrReplace)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ActiveBean> getActiveInfo() {
        return mUserInfoClient.getActiveInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Follows the user, or stops following them when the signed-in user already does; answers the user in the new state. */
    public Observable<UserInfoBean> handleUserFollow(UserInfoBean user) {
        boolean follow = !user.isFollowing();
        return (follow ? mFriendsClient.followUser(user.getUser_id()) : mFriendsClient.cancelFollowUser(user.getUser_id()))
                .map(o -> {
                    user.setFollowing(follow);
                    return user;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserInfoBean> updateUserInfo(UpdateUserInfoTaskParams params) {
        return mUserInfoClient.updateUserInfo(params.getName(), params.getLocation())
                .doOnNext(this::insertOrReplace)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The user from the local user table, or null. */
    public UserInfoBean getSingleDataFromCache(long userId) {
        for (UserInfoBean cached : mUserInfoBeanGreenDao.getMultiDataFromCache()) {
            if (cached.getUser_id() == userId) {
                return cached;
            }
        }
        return null;
    }

    /** The answer of a move of the signed-in user's money, once the user (with the new balance) is loaded again. */
    public <T> Observable<T> reloadAfter(Observable<T> move) {
        return move.subscribeOn(Schedulers.io()).flatMap(answer -> getCurrentLoginUserInfo().map(user -> answer))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Enters who invited the signed-in user. */
    public Observable<BaseJsonV2<Object>> fillInviteCode(String inviteCode) {
        return mUserInfoClient.fillInviteCode(inviteCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GoodsAddressBean>> getGoodsAddress() {
        return mUserInfoClient.getGoodsAddress().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> clearUserMessageCount(String type) {
        return mUserInfoClient.clearUserMessageCount(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private synchronized void insertOrReplace(UserInfoBean user) {
        List<UserInfoBean> users = new ArrayList<>();
        for (UserInfoBean cached : mUserInfoBeanGreenDao.getMultiDataFromCache()) {
            if (!cached.getUser_id().equals(user.getUser_id())) {
                users.add(cached);
            }
        }
        users.add(user);
        mUserInfoBeanGreenDao.saveMultiData(users);
    }
}
