/*
 * Keeps RealAdvertListBean rows as one JSON list in a preferences file named after this class,
 * separate from the other tables.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import javax.inject.Inject;

/** Adverts kept apart from their space. */
public class RealAdvertListBeanGreenDaoImpl extends CommonCacheImpl<RealAdvertListBean> {
    @Inject
    public RealAdvertListBeanGreenDaoImpl(Application application) {
        super(application, RealAdvertListBean.class);
    }
}
