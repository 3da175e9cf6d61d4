/*
 * Stores KownCategorysBean rows as one JSON list in a preferences file named after this class;
 * each save overwrites the whole list.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;

import javax.inject.Inject;

/** The local table of knowledge categories. */
public class KownledgeCategoriesBeanGreenDaoImpl extends CommonCacheImpl<KownCategorysBean> {
    @Inject
    public KownledgeCategoriesBeanGreenDaoImpl(Application application) {
        super(application, KownCategorysBean.class);
    }
}
