package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.TagCategoryBean;

import javax.inject.Inject;

/**
 * The site's tag categories with their tags; the user's own tags are in the user tag table beside it.
 */
public class TagCategoryBeanGreenDaoImpl extends CommonCacheImpl<TagCategoryBean> {
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    UserTagBeanGreenDaoImpl mUserTagBeanGreenDaoImpl;

    @Inject
    public TagCategoryBeanGreenDaoImpl(Application application) {
        super(application, TagCategoryBean.class);
    }
}
