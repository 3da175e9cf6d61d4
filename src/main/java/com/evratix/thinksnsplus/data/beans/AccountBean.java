package com.evratix.thinksnsplus.data.beans;

/**
 * An account name that signed in on this device, offered again at login.
 */
public class AccountBean {
    private String accountName;

    public AccountBean(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }

    /**
     * Returns the bare name, so a list that shows toString shows just the account.
     */
    @Override
    public String toString() {
        return accountName;
    }
}
