package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application and the service manager. The server's address is the setting
 * R.string.api_base_url, which the system property {@value #API_BASE_URL_PROPERTY} overrides.
 */
@Module
public class AppModule {
    public static final String API_BASE_URL_PROPERTY = "thinksnsplus.api_base_url";
    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Singleton
    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    @Singleton
    @Provides
    public ServiceManager provideServiceManager() {
        // A set system property wins over the resource. The provider is a singleton, so the
        // address is read once, and changing the property later has no effect on this component.
        return new ServiceManager(System.getProperty(API_BASE_URL_PROPERTY, mApplication.getString(R.string.api_base_url)));
    }
}
