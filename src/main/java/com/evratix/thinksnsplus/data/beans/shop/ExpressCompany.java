package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

/** An express (courier) company that ships goods. */
public class ExpressCompany implements Serializable {
    /**
     * 0 when no id is given, since a long cannot be null.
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
