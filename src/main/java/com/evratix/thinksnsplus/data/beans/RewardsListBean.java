package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A reward (tip) given to a post. Kept in the feed cache with its post; no screen reads its members yet.
 */
public class RewardsListBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
