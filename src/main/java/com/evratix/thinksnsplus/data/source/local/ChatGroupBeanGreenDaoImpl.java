package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class ChatGroupBeanGreenDaoImpl extends CommonCacheImpl<Object> {
    @Inject
    public ChatGroupBeanGreenDaoImpl(Application application) {
        super(application, Object.class);
    }
}
