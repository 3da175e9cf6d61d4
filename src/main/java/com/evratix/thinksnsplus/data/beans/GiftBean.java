package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/** A gift of the site config that can be sent as a reward: its name, its price in coins and its icon. */
public class GiftBean implements Serializable {
    private String name;
    private int price;
    private Avatar icon;

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public Avatar getIcon() {
        return icon;
    }
}
