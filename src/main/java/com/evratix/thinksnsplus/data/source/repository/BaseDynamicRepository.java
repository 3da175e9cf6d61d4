package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The repository every presenter of the app is given: it reaches the server through the service manager.
 */
public class BaseDynamicRepository {
    protected final ServiceManager mServiceManager;
    protected final Application mContext;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager, Application application) {
        mServiceManager = serviceManager;
        mContext = application;
    }

    /** The coin tasks with the signed-in user's progress today. */
    public Observable<List<ZhiyiTaskBean>> getTaskList() {
        return mServiceManager.getWalletClient().getTaskList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** At most limit users the signed-in user invited, with the coins earned by inviting. */
    public Observable<InvitedBean> getInvitedUsers(long limit) {
        return mServiceManager.getWalletClient().getInvitedUsers(limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
