package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * Whether the signed-in account is activated (1) or must pay to activate first.
 */
public class ActiveBean implements Serializable {
    /**
     * Any value but 1 means not activated, including 0 when the field is absent.
     */
    private int is_active;

    public int getIs_active() {
        return is_active;
    }
}
