package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A task that earns coins: each how_increment coins for every hit_increment hits of the type (e.g.
 * "task:likes"), current hits done today of at most max a day (max 0: no cap).
 */
public class ZhiyiTaskBean implements Serializable {
    private String type;
    /**
     * E.g. how_increment 2, hit_increment 5: 12 hits earn 4 coins, from two full groups of 5.
     */
    private int how_increment;
    private int hit_increment;
    /**
     * Compare current with max only when max is above 0.
     */
    private int max;
    private int current;

    public String getType() {
        return type;
    }

    public int getHow_increment() {
        return how_increment;
    }

    public int getHit_increment() {
        return hit_increment;
    }

    public int getMax() {
        return max;
    }

    public int getCurrent() {
        return current;
    }
}
