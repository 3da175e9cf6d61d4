package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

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
}
