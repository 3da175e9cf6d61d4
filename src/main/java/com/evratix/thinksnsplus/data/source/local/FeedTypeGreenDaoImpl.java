/*
 * An untyped JSON table in its own preferences file, named after this class, read back as generic
 * maps or values.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class FeedTypeGreenDaoImpl extends CommonCacheImpl<Object> {
    @Inject
    public FeedTypeGreenDaoImpl(Application application) {
        super(application, Object.class);
    }
}
