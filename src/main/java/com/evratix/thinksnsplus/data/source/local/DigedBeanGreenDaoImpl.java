/*
 * Its own preferences file holds untyped JSON rows, which Gson reads back as generic maps or
 * values.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class DigedBeanGreenDaoImpl extends CommonCacheImpl<Object> {
    @Inject
    public DigedBeanGreenDaoImpl(Application application) {
        super(application, Object.class);
    }
}
