package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * Messages and conversations of the signed-in user.
 */
public class BaseMessageRepository {
    protected final ServiceManager mServiceManager;
    protected final Application mContext;
    protected final UserInfoRepository mUserInfoRepository;
    protected final UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;
    protected final SystemRepository mSystemRepository;
    protected final ChatGroupBeanGreenDaoImpl mChatGroupBeanGreenDao;

    @Inject
    public BaseMessageRepository(ServiceManager serviceManager, Application application, UserInfoRepository userInfoRepository,
                                 UserInfoBeanGreenDaoImpl userInfoBeanGreenDao, SystemRepository systemRepository,
                                 ChatGroupBeanGreenDaoImpl chatGroupBeanGreenDao) {
        mServiceManager = serviceManager;
        mContext = application;
        mUserInfoRepository = userInfoRepository;
        mUserInfoBeanGreenDao = userInfoBeanGreenDao;
        mSystemRepository = systemRepository;
        mChatGroupBeanGreenDao = chatGroupBeanGreenDao;
    }
}
