package com.evratix.thinksnsplus.data.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A user as the server sends it.
 */
public class UserInfoBean implements Serializable {
    /**
     * The JSON key "id" fills user_id. The field can be renamed, but changing the annotation stops
     * the id from parsing.
     */
    @SerializedName("id")
    private Long user_id;
    private String name;
    private String phone;
    private String email;
    private String avatar;
    /**
     * The JSON key "bio" fills intro.
     */
    @SerializedName("bio")
    private String intro;
    /**
     * The int defaults to 0 when the server leaves sex out.
     */
    private int sex;
    private String location;
    private String created_at;
    /** The permission keys the server granted the user (IUserPermissons). */
    private List<String> permissions;
    /** The user's certification; null when the user is not verified. */
    private Object verified;
    /** Whether the signed-in user follows this user. */
    private boolean following;
    private WalletBean wallet;
    private CurrencyBean currency;

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIntro() {
        return intro;
    }

    public int getSex() {
        return sex;
    }

    public String getLocation() {
        return location;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public Object getVerified() {
        return verified;
    }

    /** The city the user lives in: the server keeps it as the location. */
    public String getCity() {
        return location;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public WalletBean getWallet() {
        return wallet;
    }

    public CurrencyBean getCurrency() {
        return currency;
    }

    /** The user's money, in fen. */
    public static class WalletBean implements Serializable {
        /**
         * In fen: a balance of 1050 is 10.50 yuan.
         */
        private long balance;

        public long getBalance() {
            return balance;
        }
    }

    /** The user's points (the in-app currency). */
    public static class CurrencyBean implements Serializable {
        /**
         * Whole points; 0 when the server sends no sum.
         */
        private long sum;

        public long getSum() {
            return sum;
        }

        public void setSum(long sum) {
            this.sum = sum;
        }
    }
}
