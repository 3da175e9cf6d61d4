/*
 * Loads the signed-in user's chats for the home view. getChats joins two requests, group chats and
 * one-to-one chat users, and hands both lists to the view together. Group chats are written to the
 * local chat-group table on success and read back from it if the request fails. The constructor
 * fills the inherited context and dynamic repository itself, because HomePresenter_Factory builds
 * this presenter with this constructor alone.
 */
package com.evratix.thinksnsplus.modules.home;

import android.app.Application;
import android.util.Pair;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class HomePresenter extends AppBasePresenter<HomeContract.View> implements HomeContract.Presenter {
    private final BaseMessageRepository mMessageRepository;
    private final ChatGroupBeanGreenDaoImpl mChatGroupBeanGreenDao;

    @Inject
    public HomePresenter(HomeContract.View rootView, Application application, BaseDynamicRepository baseDynamicRepository,
                         BaseMessageRepository messageRepository, ChatGroupBeanGreenDaoImpl chatGroupBeanGreenDao,
                         UserInfoRepository userInfoRepository) {
        super(rootView);
        // Nothing else sets these inherited fields for this presenter, so they are assigned here,
        // before setupListeners runs on the last line.
        mContext = application;
        mBaseDynamicRepository = baseDynamicRepository;
        mMessageRepository = messageRepository;
        mChatGroupBeanGreenDao = chatGroupBeanGreenDao;
        setupListeners();
    }

    /** The group chats from the server (kept in the chat-group table, which answers when the server can't), then the one-to-one chats. */
    @Override
    public void getChats() {
        // A successful group list overwrites the cached copy. Any error is swapped for the cached
        // groups, so a failed group request still lets the pair through, with whatever the table
        // last held.
        Observable<List<ChatGroupBean>> groups = mMessageRepository.getChatGroups()
                .doOnNext(mChatGroupBeanGreenDao::saveMultiData)
                .onErrorReturn(e -> mChatGroupBeanGreenDao.getMultiDataFromCache());
        // zip waits for one list from each side before emitting. The users request has no
        // fallback, so if it fails no pair is produced and showChats is not called, even when the
        // groups arrived.
        addSubscrebe(Observable.zip(groups, mMessageRepository.getChatUsers(), Pair::new)
                .subscribe(new BaseSubscribeForV2<Pair<List<ChatGroupBean>, List<UserInfoBean>>>() {
                    @Override
                    protected void onSuccess(Pair<List<ChatGroupBean>, List<UserInfoBean>> data) {
                        // first is the group chats and second is the chat users, in the order
                        // given to zip.
                        mRootView.showChats(data.first, data.second);
                    }
                }));
    }
}
