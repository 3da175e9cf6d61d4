/*
 * The login answer as parsed from JSON. AppApplication keeps it as the signed-in auth and reads
 * user_id and user from it. It is Serializable so that it can be kept in shared preferences.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The token the server gives at login or registration, with the signed-in user.
 */
public class AuthBean implements Serializable {
    private String access_token;
    private String token_type;
    private long expires_in;
    private long refresh_ttl;
    /**
     * Stays 0 unless it is set or parsed; AppApplication returns -1 only when the whole bean is
     * null.
     */
    private long user_id;
    /**
     * AppApplication.getMyUserInfo falls back to this user when the local user table has no row.
     */
    private UserInfoBean user;

    public String getToken() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
