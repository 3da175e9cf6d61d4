package com.evratix.thinksnsplus.base;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;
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

    @Override
    public SystemConfigBean getSystemConfigBean() {
        return mSystemRepository.getAppConfigInfoFromLocal();
    }
}
