/*
 * Cache whose element type is Object, built on CommonCacheImpl; it adds nothing to the inherited
 * methods.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class TopDynamicBeanGreenDaoImpl extends CommonCacheImpl<Object> {
    @Inject
    public TopDynamicBeanGreenDaoImpl(Application application) {
        super(application, Object.class);
    }
}
