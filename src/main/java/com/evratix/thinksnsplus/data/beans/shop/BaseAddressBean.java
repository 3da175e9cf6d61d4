package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

/** A place of the area tree (a province, a city or a county), as the server and the area file give it. */
public class BaseAddressBean implements Serializable {
    /**
     * A long cannot be null, so a place given without an id gets id 0.
     */
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
