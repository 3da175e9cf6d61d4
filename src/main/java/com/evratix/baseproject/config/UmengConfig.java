package com.evratix.baseproject.config;

import android.app.Application;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppModule;

/**
 * The app's ids at the social and pay platforms.
 */
public final class UmengConfig {
    /** The app id at the WeChat open platform (none is registered for this build: a placeholder). */
    public static final String WEIXIN_APPID = "wx0000000000000000";

    private UmengConfig() {
    }

    /** Links to the app's H5 pages, which the app's server serves. */
    public static final class TSH5ShareUtils {
        private TSH5ShareUtils() {
        }

        /** E.g. "<server>/h5/#/knowledge?id=3" for path "h5/#/knowledge?". */
        public static String getShareH5Path(String path, Long id) {
            Application app = AppApplication.AppComponentHolder.getAppComponent().Application();
            // A system property named by AppModule.API_BASE_URL_PROPERTY overrides the resource's
            // base url. The path must end in "?" or "&", since "id=" is appended directly; a null
            // id gives "id=null".
            return System.getProperty(AppModule.API_BASE_URL_PROPERTY, app.getString(R.string.api_base_url)) + path + "id=" + id;
        }
    }
}
