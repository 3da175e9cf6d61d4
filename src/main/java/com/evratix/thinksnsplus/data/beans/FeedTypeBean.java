package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A category a post is pushed to. Kept in the feed cache with its post; no screen reads its members yet.
 */
public class FeedTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
