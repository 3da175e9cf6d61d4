/*
 * Untyped JSON rows in a preferences file of its own; Gson reads them back as generic maps or
 * values.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class HotExcluedIdGreenDaoImpl extends CommonCacheImpl<Object> {
    @Inject
    public HotExcluedIdGreenDaoImpl(Application application) {
        super(application, Object.class);
    }
}
