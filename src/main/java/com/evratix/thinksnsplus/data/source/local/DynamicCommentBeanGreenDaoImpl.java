/*
 * An untyped JSON table kept in a preferences file named after this class, whose rows come back as
 * Gson's generic values.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class DynamicCommentBeanGreenDaoImpl extends CommonCacheImpl<Object> {
    @Inject
    public DynamicCommentBeanGreenDaoImpl(Application application) {
        super(application, Object.class);
    }
}
