package com.evratix.thinksnsplus.base;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ActiveBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

/**
 * The app's presenter base: the signed-in state, the site config and the shared repositories.
 */
public abstract class AppBasePresenter<V extends IBaseView> extends BasePresenter<V> implements IBaseTouristPresenter {
    @Inject
    protected BaseDynamicRepository mBaseDynamicRepository;
    protected final AuthRepository mAuthRepository = AppApplication.AppComponentHolder.getAppComponent().authRepository();
    protected final SystemRepository mSystemRepository = AppApplication.AppComponentHolder.getAppComponent().systemRepository();

    public AppBasePresenter(V rootView) {
        super(rootView);
    }

    public UserInfoRepository getUserInfoRepository() {
        return AppApplication.AppComponentHolder.getAppComponent().userInfoRepository();
    }

    /** The local table of users. */
    public UserInfoBeanGreenDaoImpl getUserInfoBeanDao() {
        return mAuthRepository.getUserInfoBeanGreenDao();
    }

    @Override
    public SystemConfigBean getSystemConfigBean() {
        return mSystemRepository.getAppConfigInfoFromLocal();
    }

    @Override
    public String getGoldName() {
        return mSystemRepository.getGoldName();
    }

    /** True when the server said the signed-in account is not activated; the view then offers activation. */
    @Override
    public boolean handleActiveControl() {
        ActiveBean active = mAuthRepository.getActiveInfo();
        boolean mustActivate = active != null && active.getIs_active() != 1;
        if (mustActivate && mRootView instanceof TSFragment) {
            ((TSFragment) mRootView).showActivePop();
        }
        return mustActivate;
    }

    @Override
    public void getUserActiveInfoFromServer() {
        addSubscrebe(getUserInfoRepository().getActiveInfo().subscribe(new BaseSubscribeForV2<ActiveBean>() {
            @Override
            protected void onSuccess(ActiveBean data) {
                mAuthRepository.saveActiveInfo(data);
            }
        }));
    }
}
