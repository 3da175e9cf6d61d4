/*
 * Uses the shared preferences-backed JSON table unchanged, in a file of its own named after this
 * class; each save replaces the whole stored list.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;

import javax.inject.Inject;

/** The goods categories last received from the server. */
public class GoodsCategoriesBeanGreenDaoImpl extends CommonCacheImpl<GoodsCategoriesBean> {
    @Inject
    public GoodsCategoriesBeanGreenDaoImpl(Application application) {
        super(application, GoodsCategoriesBean.class);
    }
}
