/*
 * Looks up users by keyword through the friends client taken from the service manager, paging by
 * max id with a fixed page size. Three further fields are filled by field injection after
 * construction, so they stay null until BaseFriendsRepository_MembersInjector has run. The
 * subclass ChatInfoRepository reads the upload repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.FriendsClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Friends: finding users by name (following them: UserInfoRepository.handleUserFollow).
 */
public class BaseFriendsRepository {
    protected final FriendsClient mFriendsClient;
    /**
     * Package-visible rather than private so the generated injector in this package can assign it;
     * it is not yet set while the constructor runs.
     */
    @Inject
    UpLoadRepository upLoadRepository;
    @Inject
    UserInfoBeanGreenDaoImpl userInfoBeanGreenDao;
    @Inject
    ChatGroupBeanGreenDaoImpl chatGroupBeanGreenDao;

    @Inject
    public BaseFriendsRepository(ServiceManager serviceManager) {
        mFriendsClient = serviceManager.getFriendsClient();
    }

    /** Users whose name contains the keyword; a max id of 0 asks for the first page. */
    public Observable<List<UserInfoBean>> searchFriendList(String keyword, Long maxId) {
        // The page size is always TSListFragment.DEFAULT_PAGE_SIZE. The request runs on the io
        // scheduler and results arrive on the Android main thread, so subscribers may touch views.
        return mFriendsClient.searchUsers(keyword, maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
