package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The points (currency) settings: how many points one yuan buys (ratio), the recharge choices and limits
 * in yuan, the withdrawal limits in points, and the rule text shown to the user.
 */
public class IntegrationConfigBean implements Serializable {
    private int ratio;
    private int[] recharge_options;
    private int recharge_min;
    private int recharge_max;
    private int cash_min;
    private int cash_max;
    private String rule;

    public int getRatio() {
        return ratio;
    }

    public int[] getRecharge_options() {
        return recharge_options;
    }

    public int getRecharge_min() {
        return recharge_min;
    }

    public int getRecharge_max() {
        return recharge_max;
    }

    public int getCash_min() {
        return cash_min;
    }

    public int getCash_max() {
        return cash_max;
    }

    public String getRule() {
        return rule;
    }
}
