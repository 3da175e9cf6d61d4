package com.evratix.thinksnsplus.config;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/** A stand-in user for an id whose data is not loaded yet. */
public final class DefaultUserInfoConfig {
    private DefaultUserInfoConfig() {
    }

    public static UserInfoBean getDefaultUserInfo(Context context, long userId) {
        // Only the id and the name are set. Every other field keeps its default, so callers must
        // allow nulls.
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(userId);
        user.setName(context.getString(R.string.default_user_name));
        return user;
    }
}
