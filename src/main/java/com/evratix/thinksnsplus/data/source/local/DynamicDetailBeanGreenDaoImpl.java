package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class DynamicDetailBeanGreenDaoImpl extends CommonCacheImpl<Object> {
    @Inject
    public DynamicDetailBeanGreenDaoImpl(Application application) {
        super(application, Object.class);
    }
}
