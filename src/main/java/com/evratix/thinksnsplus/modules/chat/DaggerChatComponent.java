package com.evratix.thinksnsplus.modules.chat;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds the object graph for ChatActivity. No binding here is cached, so every getter call makes
 * a new instance. Two fields that ask for the same type therefore get separate objects.
 */
@DaggerGenerated
public final class DaggerChatComponent implements ChatComponent {
    private final ChatPresenterModule chatPresenterModule;

    private final AppComponent appComponent;

    private DaggerChatComponent(ChatPresenterModule chatPresenterModuleParam, AppComponent appComponentParam) {
        this.chatPresenterModule = chatPresenterModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new UpLoadRepository is made on each call, so the one given to the base class part of
     * ChatInfoRepository and the one given to ChatInfoRepository itself are different objects.
     */
    private UpLoadRepository getUpLoadRepository() {
        // Preconditions.e fails fast if the parent component returns null for a non-nullable
        // binding, instead of letting null reach a constructor.
        return new UpLoadRepository(Preconditions.e(appComponent.serviceManager()));
    }

    private UserInfoBeanGreenDaoImpl getUserInfoBeanGreenDaoImpl() {
        return new UserInfoBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
    }

    private ChatGroupBeanGreenDaoImpl getChatGroupBeanGreenDaoImpl() {
        return new ChatGroupBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
    }

    /**
     * The fields of BaseFriendsRepository are set first, then the field declared in
     * ChatInfoRepository. Both the superclass and the subclass get an UpLoadRepository of their
     * own from separate getUpLoadRepository calls.
     */
    private ChatInfoRepository injectChatInfoRepository(ChatInfoRepository instance) {
        BaseFriendsRepository_MembersInjector.injectUpLoadRepository(instance, getUpLoadRepository());
        BaseFriendsRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, getUserInfoBeanGreenDaoImpl());
        BaseFriendsRepository_MembersInjector.injectChatGroupBeanGreenDao(instance, getChatGroupBeanGreenDaoImpl());
        ChatInfoRepository_MembersInjector.injectUpLoadRepository(instance, getUpLoadRepository());
        return instance;
    }

    /**
     * The AuthRepository passed in here is also built fresh, along with its twelve DAOs, so every
     * UserInfoRepository carries its own AuthRepository.
     */
    private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
        UserInfoRepository_MembersInjector.injectAuthRepository(instance, getAuthRepository());
        return instance;
    }

    private DynamicDetailBeanGreenDaoImpl getDynamicDetailBeanGreenDaoImpl() {
        return new DynamicDetailBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
    }

    private TopDynamicBeanGreenDaoImpl getTopDynamicBeanGreenDaoImpl() {
        return new TopDynamicBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
    }

    private DynamicToolBeanGreenDaoImpl getDynamicToolBeanGreenDaoImpl() {
        return new DynamicToolBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
    }

    private DynamicCommentBeanGreenDaoImpl getDynamicCommentBeanGreenDaoImpl() {
        return new DynamicCommentBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
    }

    private HotExcluedIdGreenDaoImpl getHotExcluedIdGreenDaoImpl() {
        return new HotExcluedIdGreenDaoImpl(Preconditions.e(appComponent.Application()));
    }

    private FeedTypeGreenDaoImpl getFeedTypeGreenDaoImpl() {
        return new FeedTypeGreenDaoImpl(Preconditions.e(appComponent.Application()));
    }

    private DigedBeanGreenDaoImpl getDigedBeanGreenDaoImpl() {
        return new DigedBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
    }

    private CommentedBeanGreenDaoImpl getCommentedBeanGreenDaoImpl() {
        return new CommentedBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
    }

    private SystemConversationBeanGreenDaoImpl getSystemConversationBeanGreenDaoImpl() {
        return new SystemConversationBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
    }

    private RechargeSuccessBeanGreenDaoImpl getRechargeSuccessBeanGreenDaoImpl() {
        return new RechargeSuccessBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
    }

    private CircleListBeanGreenDaoImpl getCircleListBeanGreenDaoImpl() {
        return new CircleListBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
    }

    /**
     * Each DAO below is a new instance made from the shared Application. The ones that share a
     * type with other repositories are not the same objects those repositories hold.
     */
    private AuthRepository injectAuthRepository(AuthRepository instance) {
        AuthRepository_MembersInjector.injectContext(instance, Preconditions.e(appComponent.Application()));
        AuthRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, getUserInfoBeanGreenDaoImpl());
        AuthRepository_MembersInjector.injectDynamicDetailBeanGreenDao(instance, getDynamicDetailBeanGreenDaoImpl());
        AuthRepository_MembersInjector.injectTopDynamicBeanGreenDao(instance, getTopDynamicBeanGreenDaoImpl());
        AuthRepository_MembersInjector.injectDynamicToolBeanGreenDao(instance, getDynamicToolBeanGreenDaoImpl());
        AuthRepository_MembersInjector.injectDynamicCommentBeanGreenDao(instance, getDynamicCommentBeanGreenDaoImpl());
        AuthRepository_MembersInjector.injectHotExcluedIdGreenDao(instance, getHotExcluedIdGreenDaoImpl());
        AuthRepository_MembersInjector.injectFeedTypeGreenDao(instance, getFeedTypeGreenDaoImpl());
        AuthRepository_MembersInjector.injectDigedBeanGreenDao(instance, getDigedBeanGreenDaoImpl());
        AuthRepository_MembersInjector.injectCommentedBeanGreenDao(instance, getCommentedBeanGreenDaoImpl());
        AuthRepository_MembersInjector.injectSystemConversationBeanGreenDao(instance, getSystemConversationBeanGreenDaoImpl());
        AuthRepository_MembersInjector.injectRechargeSuccessBeanGreenDao(instance, getRechargeSuccessBeanGreenDaoImpl());
        AuthRepository_MembersInjector.injectCircleListBeanGreenDao(instance, getCircleListBeanGreenDaoImpl());
        return instance;
    }

    private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
        BaseDynamicRepository_MembersInjector.injectContext(instance, Preconditions.e(appComponent.Application()));
        return instance;
    }

    private BaseFriendsRepository injectBaseFriendsRepository(BaseFriendsRepository instance) {
        BaseFriendsRepository_MembersInjector.injectUpLoadRepository(instance, getUpLoadRepository());
        BaseFriendsRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, getUserInfoBeanGreenDaoImpl());
        BaseFriendsRepository_MembersInjector.injectChatGroupBeanGreenDao(instance, getChatGroupBeanGreenDaoImpl());
        return instance;
    }

    @Override
    public void inject(ChatActivity injectData) {
        injectChatActivity(injectData);
    }

    private UserInfoRepository getUserInfoRepository() {
        // The repositories are made by their factories with the service manager and then get their
        // field injection. A new repository is not ready to use until the inject step returns.
        return injectUserInfoRepository(UserInfoRepository_Factory.newInstance(Preconditions.e(appComponent.serviceManager())));
    }

    private AuthRepository getAuthRepository() {
        return injectAuthRepository(AuthRepository_Factory.newInstance(Preconditions.e(appComponent.serviceManager())));
    }

    private BaseDynamicRepository getBaseDynamicRepository() {
        return injectBaseDynamicRepository(BaseDynamicRepository_Factory.newInstance(Preconditions.e(appComponent.serviceManager())));
    }

    private BaseFriendsRepository getBaseFriendsRepository() {
        return injectBaseFriendsRepository(BaseFriendsRepository_Factory.newInstance(Preconditions.e(appComponent.serviceManager())));
    }

    private ChatInfoRepository getChatInfoRepository() {
        return injectChatInfoRepository(ChatInfoRepository_Factory.newInstance(Preconditions.e(appComponent.serviceManager())));
    }

    private ChatPresenter getChatPresenter() {
        // The view comes from the module the caller supplied, so the presenter is tied to the view
        // that was given to the builder.
        return injectChatPresenter(ChatPresenter_Factory.newInstance(ChatPresenterModule_ProvideChatContractViewFactory.provideChatContractView(chatPresenterModule)));
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
        // A new presenter, with its own repository graph, is built on each inject call, so
        // injecting the same activity twice replaces its presenter.
        BaseActivity_MembersInjector.injectPresenter(instance, getChatPresenter());
        return instance;
    }

    /**
     * Same order as ChatPresenter_MembersInjector: context, then injected methods, then base
     * repository, then the chat fields. Keep the two in step if either one changes.
     */
    private ChatPresenter injectChatPresenter(ChatPresenter instance) {
        BasePresenter_MembersInjector.injectContext(instance, Preconditions.e(appComponent.Application()));
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, getBaseDynamicRepository());
        ChatPresenter_MembersInjector.injectUserInfoRepository(instance, getUserInfoRepository());
        // This ChatGroupBeanGreenDaoImpl is a separate instance from the one inside the
        // presenter's BaseFriendsRepository and ChatInfoRepository.
        ChatPresenter_MembersInjector.injectChatGroupBeanGreenDao(instance, getChatGroupBeanGreenDaoImpl());
        ChatPresenter_MembersInjector.injectBaseFriendsRepository(instance, getBaseFriendsRepository());
        ChatPresenter_MembersInjector.injectChatInfoRepository(instance, getChatInfoRepository());
        ChatPresenter_MembersInjector.injectUserInfoBeanGreenDao(instance, getUserInfoBeanGreenDaoImpl());
        return instance;
    }

    public static final class Builder {
        private ChatPresenterModule chatPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponentParam) {
            // Preconditions.b rejects null at once, so a missing parent component shows up here
            // rather than later inside a getter.
            this.appComponent = Preconditions.b(appComponentParam);
            return this;
        }

        public Builder chatPresenterModule(ChatPresenterModule chatPresenterModuleParam) {
            this.chatPresenterModule = Preconditions.b(chatPresenterModuleParam);
            return this;
        }

        /**
         * Both the module and the parent component are required. build throws an
         * IllegalStateException naming the missing class if either setter was never called.
         */
        public ChatComponent build() {
            Preconditions.checkBuilderRequirement(chatPresenterModule, ChatPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerChatComponent(chatPresenterModule, appComponent);
        }
    }
}
