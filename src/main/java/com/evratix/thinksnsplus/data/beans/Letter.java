package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A post shared into a chat message. Kept in the feed cache with its post; no screen reads its members yet.
 */
public class Letter implements Serializable {
    private static final long serialVersionUID = 1L;
}
