/*
 * Stores ChatGroupBean rows as JSON in a preferences file of its own, named after this class.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;

import javax.inject.Inject;

public class ChatGroupBeanGreenDaoImpl extends CommonCacheImpl<ChatGroupBean> {
    @Inject
    public ChatGroupBeanGreenDaoImpl(Application application) {
        super(application, ChatGroupBean.class);
    }
}
