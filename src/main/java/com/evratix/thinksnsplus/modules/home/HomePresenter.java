package com.evratix.thinksnsplus.modules.home;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

public class HomePresenter extends AppBasePresenter<HomeContract.View> implements HomeContract.Presenter {
    @Inject
    public HomePresenter(HomeContract.View rootView, Application application, BaseDynamicRepository baseDynamicRepository,
                         BaseMessageRepository messageRepository, ChatGroupBeanGreenDaoImpl chatGroupBeanGreenDao,
                         UserInfoRepository userInfoRepository) {
        super(rootView);
        mContext = application;
        mBaseDynamicRepository = baseDynamicRepository;
        setupListeners();
    }
}
