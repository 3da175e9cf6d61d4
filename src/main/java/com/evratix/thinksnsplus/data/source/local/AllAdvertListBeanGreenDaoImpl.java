package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AllAdvertListBeanGreenDaoImpl extends CommonCacheImpl<AllAdverListBean> {
    @Inject
    public AllAdvertListBeanGreenDaoImpl(Application application) {
        super(application, AllAdverListBean.class);
    }

    public AllAdverListBean getBootAdvert() {
        return getSpace(AllAdverListBean.SPACE_BOOT);
    }

    /** The adverts of a post's detail page (none when the space is not cached). */
    public List<RealAdvertListBean> getDynamicDetailAdvert() {
        AllAdverListBean space = getSpace(AllAdverListBean.SPACE_DYNAMIC_DETAIL);
        return space == null || space.mRealAdvertListBeen == null ? new ArrayList<>() : space.mRealAdvertListBeen;
    }

    private AllAdverListBean getSpace(String name) {
        for (AllAdverListBean bean : getMultiDataFromCache()) {
            if (name.equals(bean.getSpace())) {
                return bean;
            }
        }
        return null;
    }
}
