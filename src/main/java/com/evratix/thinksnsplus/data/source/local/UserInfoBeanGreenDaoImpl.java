package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

public class UserInfoBeanGreenDaoImpl extends CommonCacheImpl<UserInfoBean> {
    @Inject
    public UserInfoBeanGreenDaoImpl(Application application) {
        super(application, UserInfoBean.class);
    }
}
