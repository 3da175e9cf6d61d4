package com.evratix.thinksnsplus.data.beans.shop;

/** An area of the app's area list (assets/area.json): its name. */
public class BaseAddressBean {
    private String name;

    public String getName() {
        return name;
    }
}
