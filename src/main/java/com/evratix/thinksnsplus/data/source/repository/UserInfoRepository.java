package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.ActiveBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.FriendsClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import java.util.List;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.HttpException;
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
    private final AuthRepository mAuthRepository;

    @Inject
    public UserInfoRepository(ServiceManager serviceManager, AuthRepository authRepository) {
        mUserInfoClient = serviceManager.getUserInfoClient();
        mFriendsClient = serviceManager.getFriendsClient();
        // The local user table is the one AuthRepository holds, so users written here are the ones
        // it sees.
        mUserInfoBeanGreenDao = authRepository.getUserInfoBeanGreenDao();
        mAuthRepository = authRepository;
    }

    public Observable<UserInfoBean> getCurrentLoginUserInfo() {
        // The user is written to the local table on the io thread before the subscriber receives
        // it.
        return mUserInfoClient.getCurrentLoginUserInfo()
                .doOnNext(this::insertOrReplace)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ActiveBean> getActiveInfo() {
        return mUserInfoClient.getActiveInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The user the server sent with this id, stored with its page; the user's page opens with it. */
    public Observable<UserInfoBean> getSpecifiedUserInfo(long userId) {
        return mUserInfoClient.getSpecifiedUserInfo(userId)
                .doOnNext(this::insertOrReplace)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Follows the user, or stops following them when the signed-in user already does; answers the user in the new state. */
    public Observable<UserInfoBean> handleUserFollow(UserInfoBean user) {
        // The direction comes from the flag on the passed-in bean, not from the server. If the
        // bean is out of date, the opposite call is made.
        boolean follow = !user.isFollowing();
        return (follow ? mFriendsClient.followUser(user.getUser_id()) : mFriendsClient.cancelFollowUser(user.getUser_id()))
                .map(o -> {
                    // The passed-in bean itself is changed, and only after the call succeeds. On
                    // error it keeps its old flag.
                    user.setFollowing(follow);
                    return user;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserInfoBean> updateUserInfo(UpdateUserInfoTaskParams params) {
        // Only the fields that are set are sent. With both null, an empty map still goes to the
        // server.
        Map<String, String> fields = new HashMap<>();
        if (params.getName() != null) {
            fields.put("name", params.getName());
        }
        if (params.getLocation() != null) {
            fields.put("location", params.getLocation());
        }
        return changeUserInfo(fields);
    }

    /** The user with this id (a number) from the local table; null when it holds none. */
    public UserInfoBean getUserInfoById(String userId) {
        // userId must be a decimal number; anything else, null included, makes parseLong throw
        // NumberFormatException.
        return getSingleDataFromCache(Long.parseLong(userId));
    }

    /** The user from the local user table, or null. */
    public UserInfoBean getSingleDataFromCache(long userId) {
        return mUserInfoBeanGreenDao.getSingleDataFromCache(userId);
    }

    /** The answer of a move of the signed-in user's money, once the user (with the new balance) is loaded again. */
    public <T> Observable<T> reloadAfter(Observable<T> move) {
        // The move is sent first, then the user is reloaded and stored, and the move's answer is
        // emitted in place of the user. If the reload fails, the whole fails even though the move
        // went through.
        return move.subscribeOn(Schedulers.io()).flatMap(answer -> getCurrentLoginUserInfo().map(user -> answer))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Enters who invited the signed-in user. */
    public Observable<BaseJsonV2<Object>> fillInviteCode(String inviteCode) {
        return mUserInfoClient.fillInviteCode(inviteCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Changes the signed-in user's fields; the changed user is kept in the local user table and the auth. */
    public Observable<UserInfoBean> changeUserInfo(Map<String, String> fields) {
        // Runs on io before the subscriber gets the user. The local table is updated first, then
        // the saved auth is given the same user.
        return onMain(mUserInfoClient.changeUserInfo(fields).doOnNext(user -> {
            insertOrReplace(user);
            AuthBean auth = mAuthRepository.getAuthBean();
            auth.setUser(user);
            mAuthRepository.saveAuthBean(auth);
        }));
    }

    public Observable<List<UserTagBean>> getCurrentUserTags() {
        return onMain(mUserInfoClient.getCurrentUserTags());
    }

    public Observable<Object> addTagToUser(long tagId) {
        return onMain(mUserInfoClient.addTagToUser(tagId));
    }

    public Observable<Object> deleteTagFromUser(long tagId) {
        return onMain(mUserInfoClient.deleteTagFromUser(tagId));
    }

    /** The signed-in user's certification; null when they have none (the server answers 404). */
    public Observable<UserCertificationInfo> getCertificationInfo() {
        // Only an HTTP 404 turns into a null item; any other error still reaches the subscriber.
        return onMain(mUserInfoClient.getCertificationInfo().onErrorResumeNext(e ->
                e instanceof HttpException && ((HttpException) e).code() == 404 ? Observable.just(null) : Observable.error(e)));
    }

    public Observable<Object> sendCertification(UserCertificationInfo certification) {
        return onMain(mUserInfoClient.sendCertification(certification));
    }

    public Observable<List<GoodsAddressBean>> getGoodsAddress() {
        return onMain(mUserInfoClient.getGoodsAddress());
    }

    /** Adds the shipping address (id 0) or changes the one with this id. */
    public Observable<GoodsAddressBean> saveGoodsAddress(int id, String name, String phone, String province, String city,
            String county, String detail, boolean isDefault) {
        // id 0 means a new address. Any other id changes that address.
        return onMain(id == 0 ? mUserInfoClient.addGoodsAddress(name, phone, province, city, county, detail, isDefault)
                : mUserInfoClient.updateGoodsAddress(id, name, phone, province, city, county, detail, isDefault));
    }

    public Observable<Object> deleteGoodsAddress(int id) {
        return onMain(mUserInfoClient.deleteGoodsAddress(id));
    }

    public Observable<List<BaseAddressBean>> getAreas(long parentId) {
        return onMain(mUserInfoClient.getAreas(parentId));
    }

    public Observable<Object> clearUserMessageCount(String type) {
        return onMain(mUserInfoClient.clearUserMessageCount(type));
    }

    /**
     * Same as the other repositories: request on io, answer on the main thread.
     */
    private static <T> Observable<T> onMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void insertOrReplace(UserInfoBean user) {
        // Every user that arrives from the server in this class is written here.
        mUserInfoBeanGreenDao.updateSingleData(user);
    }
}
