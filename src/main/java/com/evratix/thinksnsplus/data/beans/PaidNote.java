package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The paid part of a post's text: its price and whether this user has bought it.
 */
public class PaidNote implements Serializable {
    private static final long serialVersionUID = 1L;

    private long amount;
    private boolean paid;

    public long getAmount() {
        return amount;
    }

    public boolean isPaid() {
        return paid;
    }
}
