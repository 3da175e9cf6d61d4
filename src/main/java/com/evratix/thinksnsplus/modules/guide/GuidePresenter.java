/*
 * Picks what the guide screen shows while it starts. It shows the boot advert from the local
 * advert store at once, then asks the server for bootstrap info and for the full advert list. The
 * list is saved into that same store, and the boot advert is shown from it only if nothing was
 * shown at start. checkLogin chooses the next screen from whether a user is logged in, and
 * mAllAdvertLIstBeanGreendo is the store behind both reads and the write.
 */
package com.evratix.thinksnsplus.modules.guide;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import java.util.List;

import javax.inject.Inject;

public class GuidePresenter extends AppBasePresenter<GuideContract.View> implements GuideContract.Presenter {
    @Inject
    AllAdvertListBeanGreenDaoImpl mAllAdvertLIstBeanGreendo;

    @Inject
    public GuidePresenter(GuideContract.View rootView) {
        super(rootView);
    }

    @Override
    public void initConfig() {
        // The store is read before any request goes out, so an advert saved on an earlier run
        // shows without waiting for the network.
        RealAdvertListBean cached = getBootAdvert();
        if (cached != null) {
            mRootView.showAdvert(cached);
        }
        // The bootstrap response is not used here, since onSuccess does nothing with the data.
        addSubscrebe(mSystemRepository.getBootstrappersInfoFromServer().subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            protected void onSuccess(Object data) {
            }
        }));
        addSubscrebe(mSystemRepository.getAllAdvertList().subscribe(new BaseSubscribeForV2<List<AllAdverListBean>>() {
            @Override
            protected void onSuccess(List<AllAdverListBean> data) {
                mAllAdvertLIstBeanGreendo.saveMultiData(data);
                RealAdvertListBean advert = getBootAdvert();
                // The check on cached keeps the view from being handed a second advert. If one was
                // shown from the store at start, the refreshed advert is saved but not shown, even
                // when it differs; only a run that began with an empty store shows the fresh one.
                if (cached == null && advert != null) {
                    mRootView.showAdvert(advert);
                }
            }
        }));
    }

    private RealAdvertListBean getBootAdvert() {
        AllAdverListBean boot = mAllAdvertLIstBeanGreendo.getBootAdvert();
        // Yields the first real advert of the boot entry, or null when there is no boot entry or
        // its advert list is null or empty.
        return boot == null || boot.mRealAdvertListBeen == null || boot.mRealAdvertListBeen.isEmpty() ? null : boot.mRealAdvertListBeen.get(0);
    }

    @Override
    public void checkLogin() {
        mRootView.startActivity(mAuthRepository.isLogin() ? HomeActivity.class : LoginActivity.class);
    }
}
