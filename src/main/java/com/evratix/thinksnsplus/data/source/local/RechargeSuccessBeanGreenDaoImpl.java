/*
 * Stores RechargeSuccessBean rows as JSON in a preferences file named after this class, through
 * the shared read, save and clear steps.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;

import javax.inject.Inject;

public class RechargeSuccessBeanGreenDaoImpl extends CommonCacheImpl<RechargeSuccessBean> {
    @Inject
    public RechargeSuccessBeanGreenDaoImpl(Application application) {
        super(application, RechargeSuccessBean.class);
    }
}
