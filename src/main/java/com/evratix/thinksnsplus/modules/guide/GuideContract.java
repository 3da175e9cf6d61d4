package com.evratix.thinksnsplus.modules.guide;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

public interface GuideContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Called at most once per initConfig: with the cached advert, or else with the freshly
         * fetched one.
         */
        void showAdvert(RealAdvertListBean advert);

        /** Leaves the guide for home (signed in) or login. */
        void startActivity(Class<?> activity);
    }

    interface Presenter extends IBaseTouristPresenter {
        /** Shows the cached boot advert and refreshes the site config and the adverts from the server. */
        void initConfig();

        /**
         * Ends the guide: opens home when signed in, else login.
         */
        void checkLogin();
    }
}
