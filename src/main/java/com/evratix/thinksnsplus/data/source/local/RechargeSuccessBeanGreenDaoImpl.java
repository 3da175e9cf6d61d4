package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

public class RechargeSuccessBeanGreenDaoImpl extends CommonCacheImpl<Object> {
    @Inject
    public RechargeSuccessBeanGreenDaoImpl(Application application) {
        super(application, Object.class);
    }
}
