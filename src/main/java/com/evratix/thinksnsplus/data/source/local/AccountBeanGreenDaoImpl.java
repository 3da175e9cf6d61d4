/*
 * Keeps AccountBean rows as JSON in the preferences file named after this class, built through
 * injection from the Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.AccountBean;

import javax.inject.Inject;

public class AccountBeanGreenDaoImpl extends CommonCacheImpl<AccountBean> {
    @Inject
    public AccountBeanGreenDaoImpl(Application application) {
        super(application, AccountBean.class);
    }
}
