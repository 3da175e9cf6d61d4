/*
 * The application-wide Dagger component, built from an AppModule and kept in
 * AppApplication.AppComponentHolder. It hands out the application, the ServiceManager and the
 * repositories, and fills fields of two fragments and the background task handler.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.baseproject.impl.imageloader.ImageLoader;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app-wide component: the screens' components depend on it for the application and the server.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    /**
     * The method name stays capitalised as it is; it returns the Application the AppModule was
     * built with.
     */
    Application Application();

    ServiceManager serviceManager();

    /**
     * The accessors let presenters and the application reach the repositories without being
     * injected themselves.
     */
    AuthRepository authRepository();

    UserInfoRepository userInfoRepository();

    SystemRepository systemRepository();

    /**
     * Each inject call fills the repository field of the given object from this component.
     */
    void inject(KownledgeContainerViewPagerFragment fragment);
    void inject(GoodsContainerViewPagerFragment fragment);

    void inject(BackgroundTaskHandler backgroundTaskHandler);

    ImageLoader imageLoader();
}
