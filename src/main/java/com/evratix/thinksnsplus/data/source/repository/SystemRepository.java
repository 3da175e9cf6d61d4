/*
 * Fetches site configuration, adverts and tags, and keeps the last fetched configuration in shared
 * preferences so readers can use it without a network call. getBootstrappersInfoFromServer writes
 * that cache. getAppConfigInfoFromLocal, getGoldName and getGiftList only read it, and they see an
 * empty SystemConfigBean until a fetch has been saved. The static helpers reach the repository
 * through the app component instead of an injected instance.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import android.content.Context;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The site's configuration and advert spaces.
 */
public class SystemRepository {
    /**
     * Preference key under which the config is both saved and read, so writer and readers must
     * share it.
     */
    public static final String SHAREPREFERENCE_SYSTEM_CONFIG = "system_config";

    private final CommonClient mCommonClient;
    /**
     * Used for the preference store and for the fallback string resource.
     */
    private final Application mContext;

    @Inject
    public SystemRepository(ServiceManager serviceManager, Application application) {
        mCommonClient = serviceManager.getCommonClient();
        mContext = application;
    }

    /** Fetches the configuration and keeps it for {@link #getAppConfigInfoFromLocal()}. */
    public Observable<SystemConfigBean> getBootstrappersInfoFromServer() {
        // doOnNext sits before observeOn, so the config is saved before the main-thread subscriber
        // receives it.
        return mCommonClient.getBootstrappersInfo()
                .doOnNext(config -> SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_SYSTEM_CONFIG, config))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public SystemConfigBean getAppConfigInfoFromLocal() {
        SystemConfigBean config = (SystemConfigBean) SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_SYSTEM_CONFIG);
        // Never returns null: with nothing saved, callers get a new empty bean.
        return config == null ? new SystemConfigBean() : config;
    }

    /** The name of the in-app currency, from the site config. */
    public String getGoldName() {
        SystemConfigBean.SiteBean site = getAppConfigInfoFromLocal().getSite();
        // Falls back to the default_gold_name string when the cached config has no site or no gold
        // name.
        return site == null || site.getGold_name() == null ? mContext.getString(R.string.default_gold_name) : site.getGold_name().getName();
    }

    public static String getGoldName(Context context) {
        // The context argument is not used, and the name comes from the component's
        // SystemRepository.
        return AppApplication.AppComponentHolder.getAppComponent().systemRepository().getGoldName();
    }

    /** The gifts that can be sent as rewards, from the cached config (null when it has none). */
    public static List<GiftBean> getGiftList() {
        return AppApplication.AppComponentHolder.getAppComponent().systemRepository().getAppConfigInfoFromLocal().getGifts();
    }

    public Observable<List<AllAdverListBean>> getAllAdvertList() {
        return mCommonClient.getAllAdvertList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<TagCategoryBean>> getAllTags() {
        return mCommonClient.getAllTags().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
