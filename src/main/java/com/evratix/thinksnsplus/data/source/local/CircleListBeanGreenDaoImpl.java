package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * Typed as Object, so stored rows come back as untyped Gson values.
 */
public class CircleListBeanGreenDaoImpl extends CommonCacheImpl<Object> {
    @Inject
    public CircleListBeanGreenDaoImpl(Application application) {
        super(application, Object.class);
    }
}
