package com.evratix.thinksnsplus.data.beans;

/**
 * A user's place in a ranking: the rank and the amount of coins received in the ranked period.
 */
public class UserRankBean {
    /**
     * Kept as a String, so comparing it as text puts "10" before "9". Parse it before sorting.
     */
    private String rank;
    private UserInfoBean user;
    private long amount_count;

    public String getRank() {
        return rank;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public long getAmount_count() {
        return amount_count;
    }
}
