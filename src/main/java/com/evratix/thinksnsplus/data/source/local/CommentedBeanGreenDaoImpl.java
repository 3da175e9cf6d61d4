/*
 * An untyped JSON table in its own preferences file; its rows read back as Gson's generic maps,
 * lists or values.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class CommentedBeanGreenDaoImpl extends CommonCacheImpl<Object> {
    @Inject
    public CommentedBeanGreenDaoImpl(Application application) {
        super(application, Object.class);
    }
}
