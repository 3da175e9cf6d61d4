/*
 * Fills the dependency fields of a ChatPresenter from seven providers. injectMembers takes one
 * value from each provider per call and writes them in a fixed order: first the members declared
 * for the base presenters, then the five chat fields. Each static inject method assigns exactly
 * one field and needs no injector instance, so a component can call them directly with values it
 * builds itself, as DaggerChatComponent does. Which objects end up shared between presenters
 * depends only on what the providers return.
 */
package com.evratix.thinksnsplus.modules.chat;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatPresenter_MembersInjector implements MembersInjector<ChatPresenter> {
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    private final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider;

    private final Provider<BaseFriendsRepository> baseFriendsRepositoryProvider;

    private final Provider<ChatInfoRepository> chatInfoRepositoryProvider;

    private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

    private final Provider<Application> contextProvider;

    /**
     * Parameters arrive context-first, in the same order as create; mRepositoryProvider is the one
     * that feeds the chat-info repository.
     */
    public ChatPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<UserInfoRepository> mUserInfoRepositoryProvider,
            Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider,
            Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider,
            Provider<ChatInfoRepository> mRepositoryProvider,
            Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider) {
        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
        this.chatGroupBeanGreenDaoProvider = mChatGroupBeanGreenDaoProvider;
        this.baseFriendsRepositoryProvider = mBaseFriendsRepositoryProvider;
        this.chatInfoRepositoryProvider = mRepositoryProvider;
        this.userInfoBeanGreenDaoProvider = mUserInfoBeanGreenDaoProvider;
    }

    @Override
    public void injectMembers(ChatPresenter instance) {
        // Base-presenter members go first: the context, then the setup-listeners hook, which takes
        // no provider value, so whatever it does runs before any field on the lines below is set.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        // Each get() is called exactly once per injection, so a second presenter receives whatever
        // its providers hand out next, not necessarily the same objects.
        injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
        injectChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
        injectBaseFriendsRepository(instance, baseFriendsRepositoryProvider.get());
        injectChatInfoRepository(instance, chatInfoRepositoryProvider.get());
        injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    }

    /**
     * Returns a new injector on each call; nothing is cached between calls.
     */
    public static MembersInjector<ChatPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<UserInfoRepository> mUserInfoRepositoryProvider,
            Provider<ChatGroupBeanGreenDaoImpl> mChatGroupBeanGreenDaoProvider,
            Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider,
            Provider<ChatInfoRepository> mRepositoryProvider,
            Provider<UserInfoBeanGreenDaoImpl> mUserInfoBeanGreenDaoProvider) {
        return new ChatPresenter_MembersInjector(
                mContextProvider,
                mBaseDynamicRepositoryProvider,
                mUserInfoRepositoryProvider,
                mChatGroupBeanGreenDaoProvider,
                mBaseFriendsRepositoryProvider,
                mRepositoryProvider,
                mUserInfoBeanGreenDaoProvider);
    }

    /**
     * The field is written directly, so it must be visible from this package; the annotation names
     * the exact field that is targeted.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.chat.ChatPresenter.mBaseFriendsRepository")
    public static void injectBaseFriendsRepository(
            ChatPresenter instance, BaseFriendsRepository mBaseFriendsRepository) {
        instance.mBaseFriendsRepository = mBaseFriendsRepository;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.chat.ChatPresenter.mChatGroupBeanGreenDao")
    public static void injectChatGroupBeanGreenDao(
            ChatPresenter instance, ChatGroupBeanGreenDaoImpl mChatGroupBeanGreenDao) {
        instance.mChatGroupBeanGreenDao = mChatGroupBeanGreenDao;
    }

    /**
     * The method name says chat-info repository, but the field it writes is mRepository.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.chat.ChatPresenter.mRepository")
    public static void injectChatInfoRepository(
            ChatPresenter instance, ChatInfoRepository mRepository) {
        instance.mRepository = mRepository;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.chat.ChatPresenter.mUserInfoBeanGreenDao")
    public static void injectUserInfoBeanGreenDao(
            ChatPresenter instance, UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao) {
        instance.mUserInfoBeanGreenDao = mUserInfoBeanGreenDao;
    }

    /**
     * Overwrites any value already in the field; there is no null check, so a null argument is
     * stored as is.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.chat.ChatPresenter.mUserInfoRepository")
    public static void injectUserInfoRepository(
            ChatPresenter instance, UserInfoRepository mUserInfoRepository) {
        instance.mUserInfoRepository = mUserInfoRepository;
    }
}
