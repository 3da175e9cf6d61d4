/*
 * Cache of user records on the whole-list storage of CommonCacheImpl, with a lookup by user id and
 * a write that keeps at most one entry per id.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserInfoBeanGreenDaoImpl extends CommonCacheImpl<UserInfoBean> {
    @Inject
    public UserInfoBeanGreenDaoImpl(Application application) {
        super(application, UserInfoBean.class);
    }

    /** The kept user with this id, or null. */
    public UserInfoBean getSingleDataFromCache(long userId) {
        for (UserInfoBean cached : getMultiDataFromCache()) {
            // Unboxes the cached id and compares it with the primitive argument, so the match is
            // by value.
            if (cached.getUser_id() == userId) {
                return cached;
            }
        }
        return null;
    }

    /** Keeps the user, in place of the one with the same id. */
    public synchronized void updateSingleData(UserInfoBean user) {
        List<UserInfoBean> users = new ArrayList<>();
        for (UserInfoBean cached : getMultiDataFromCache()) {
            // Keeps every other user and appends the new one: ids [5, 7, 9] updated with 7 become
            // [5, 9, 7].
            if (!cached.getUser_id().equals(user.getUser_id())) {
                users.add(cached);
            }
        }
        users.add(user);
        saveMultiData(users);
    }
}
