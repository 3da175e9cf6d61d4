package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/** The local table of requests left to the background handler; no job keeps rows in it yet. */
public class BackgroundRequestTaskBeanGreenDaoImpl extends CommonCacheImpl<Object> {
    /**
     * Typed as Object, so stored rows come back as Gson's generic values, not beans.
     */
    @Inject
    public BackgroundRequestTaskBeanGreenDaoImpl(Application application) {
        super(application, Object.class);
    }
}
