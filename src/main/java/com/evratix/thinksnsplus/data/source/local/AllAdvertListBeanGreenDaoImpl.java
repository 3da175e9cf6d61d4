package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean;

import javax.inject.Inject;

public class AllAdvertListBeanGreenDaoImpl extends CommonCacheImpl<AllAdverListBean> {
    @Inject
    public AllAdvertListBeanGreenDaoImpl(Application application) {
        super(application, AllAdverListBean.class);
    }

    public AllAdverListBean getBootAdvert() {
        for (AllAdverListBean bean : getMultiDataFromCache()) {
            if (AllAdverListBean.SPACE_BOOT.equals(bean.getSpace())) {
                return bean;
            }
        }
        return null;
    }
}
