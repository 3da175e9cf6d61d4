/*
 * Keeps untyped JSON rows in a preferences file named after this class; they read back as generic
 * Gson values.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class DynamicToolBeanGreenDaoImpl extends CommonCacheImpl<Object> {
    @Inject
    public DynamicToolBeanGreenDaoImpl(Application application) {
        super(application, Object.class);
    }
}
