/*
 * Holds UserTagBean entries through CommonCacheImpl; it adds no methods, so reads and writes go
 * through the inherited cache methods.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserTagBean;

import javax.inject.Inject;

/**
 * The signed-in user's tags.
 */
public class UserTagBeanGreenDaoImpl extends CommonCacheImpl<UserTagBean> {
    @Inject
    public UserTagBeanGreenDaoImpl(Application application) {
        super(application, UserTagBean.class);
    }
}
