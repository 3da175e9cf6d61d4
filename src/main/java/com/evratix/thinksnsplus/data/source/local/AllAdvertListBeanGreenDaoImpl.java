/*
 * Keeps the advert lists of every space together as JSON in this class's preferences file. It
 * picks out the list of one space for the boot screen, a post's detail page or the shop.
 */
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
        return getAdvertSpace(AllAdverListBean.SPACE_BOOT);
    }

    /** The adverts of a post's detail page. */
    public AllAdverListBean getDynamicDetailAdvert() {
        return getAdvertSpace(AllAdverListBean.SPACE_DYNAMIC_DETAIL);
    }

    /** The shop's top banner adverts. */
    public AllAdverListBean getShopAdvert() {
        return getAdvertSpace(AllAdverListBean.SPACE_SHOP);
    }

    /**
     * Returns the first cached entry whose space matches the argument, or null when none matches
     * or nothing is cached. Calling equals on the argument tolerates beans whose space is null.
     */
    private AllAdverListBean getAdvertSpace(String space) {
        for (AllAdverListBean bean : getMultiDataFromCache()) {
            if (space.equals(bean.getSpace())) {
                return bean;
            }
        }
        return null;
    }
}
