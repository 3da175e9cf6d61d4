/*
 * Cache whose element type is plain Object, built on CommonCacheImpl with the Application; it adds
 * no methods of its own.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class SystemConversationBeanGreenDaoImpl extends CommonCacheImpl<Object> {
    @Inject
    public SystemConversationBeanGreenDaoImpl(Application application) {
        super(application, Object.class);
    }
}
