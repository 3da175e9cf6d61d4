package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A user who liked a post, as the post's list of them shows. Kept in the feed cache with its post; no screen reads its members yet.
 */
public class DynamicDigListBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
