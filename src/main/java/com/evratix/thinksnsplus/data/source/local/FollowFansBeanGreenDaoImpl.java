package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/** The local table of followers and followings; no job keeps rows in it yet. */
public class FollowFansBeanGreenDaoImpl extends CommonCacheImpl<Object> {
    /**
     * Reads yield an empty list until something is saved under this class's name.
     */
    @Inject
    public FollowFansBeanGreenDaoImpl(Application application) {
        super(application, Object.class);
    }
}
