/*
 * Gives presenters two lists: the signed-in user's group chats from the app server, and the
 * partners of the one-to-one chats held by the EMClient chat SDK. The partners are resolved to
 * user info through UserInfoRepository. All six dependencies arrive through the constructor and
 * are kept in protected final fields for subclasses.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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

    /** The group chats the signed-in user is in, from the app server. */
    public Observable<List<ChatGroupBean>> getChatGroups() {
        // The request runs on the io scheduler and the list is delivered on the Android main
        // thread.
        return mServiceManager.getChatInfoClient().getGroups()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The other users of the one-to-one chats that the chat SDK holds. */
    public Observable<List<UserInfoBean>> getChatUsers() {
        // The conversations are read when this method is called, not when the result is
        // subscribed. An Observable that is kept and subscribed again therefore misses
        // conversations opened later.
        List<Long> users = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Only one-to-one conversations count; group and other conversation types are skipped.
            if (conversation.getType() == EMConversation.EMConversationType.Chat) {
                // Treats each one-to-one conversation id as the other user's numeric id. A
                // non-numeric id throws NumberFormatException right here, before any Observable is
                // returned.
                users.add(Long.parseLong(conversation.conversationId()));
            }
        }
        // concatMap starts each user lookup only after the previous one completes, in the order
        // collected, and toList emits one list at the end. With no conversations it emits an empty
        // list, and a single failed lookup fails the whole result. No schedulers are set here,
        // unlike getChatGroups.
        return Observable.from(users).concatMap(mUserInfoRepository::getSpecifiedUserInfo).toList();
    }
}
