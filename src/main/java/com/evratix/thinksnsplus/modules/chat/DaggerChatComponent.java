/*
 * Builds the object graph for the chat screen from an AppComponent and a ChatPresenterModule.
 * Builder collects both, and build refuses to proceed if either is missing. inject(ChatActivity)
 * creates a ChatPresenter around the view from the module, fills its fields, and sets it as the
 * activity's presenter. Nothing is scoped or cached: every get method constructs a fresh object on
 * each call. As a result, one injection builds four separate UserInfoBeanGreenDaoImpl objects
 * (through the auth, friends and chat-info repositories, plus the presenter's own field) and three
 * UpLoadRepository objects. The only state kept between injections is the two fields set at
 * construction.
 */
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
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerChatComponent implements ChatComponent {
    /**
     * Source of the chat view handed to each new presenter; read on every inject call.
     */
    private final ChatPresenterModule chatPresenterModule;

    /**
     * Supplies the service manager and Application; every read goes through
     * checkNotNullFromComponent, so a null from the parent component fails here instead of inside
     * a repository.
     */
    private final AppComponent appComponent;

    /**
     * Reached only from Builder.build, after both arguments have been checked.
     */
    private DaggerChatComponent(ChatPresenterModule chatPresenterModuleParam, AppComponent appComponentParam) {
        this.chatPresenterModule = chatPresenterModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new instance on each call, so the two injection helpers below never share one.
     */
    private UpLoadRepository getUpLoadRepository() {
        return new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    private UserInfoBeanGreenDaoImpl getUserInfoBeanGreenDaoImpl() {
        return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    private ChatGroupBeanGreenDaoImpl getChatGroupBeanGreenDaoImpl() {
        return new ChatGroupBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    private ChatInfoRepository injectChatInfoRepository(ChatInfoRepository instance) {
        BaseFriendsRepository_MembersInjector.injectUpLoadRepository(instance, getUpLoadRepository());
        BaseFriendsRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, getUserInfoBeanGreenDaoImpl());
        BaseFriendsRepository_MembersInjector.injectChatGroupBeanGreenDao(instance, getChatGroupBeanGreenDaoImpl());
        ChatInfoRepository_MembersInjector.injectUpLoadRepository(instance, getUpLoadRepository());
        return instance;
    }

    /**
     * This DAO and the ones down to getCircleListBeanGreenDaoImpl are built only from the
     * Application and are used only by getAuthRepository.
     */
    private DynamicDetailBeanGreenDaoImpl getDynamicDetailBeanGreenDaoImpl() {
        return new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    private TopDynamicBeanGreenDaoImpl getTopDynamicBeanGreenDaoImpl() {
        return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    private DynamicToolBeanGreenDaoImpl getDynamicToolBeanGreenDaoImpl() {
        return new DynamicToolBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    private DynamicCommentBeanGreenDaoImpl getDynamicCommentBeanGreenDaoImpl() {
        return new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    private HotExcluedIdGreenDaoImpl getHotExcluedIdGreenDaoImpl() {
        return new HotExcluedIdGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    private FeedTypeGreenDaoImpl getFeedTypeGreenDaoImpl() {
        return new FeedTypeGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    private DigedBeanGreenDaoImpl getDigedBeanGreenDaoImpl() {
        return new DigedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    private CommentedBeanGreenDaoImpl getCommentedBeanGreenDaoImpl() {
        return new CommentedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    private SystemConversationBeanGreenDaoImpl getSystemConversationBeanGreenDaoImpl() {
        return new SystemConversationBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    private RechargeSuccessBeanGreenDaoImpl getRechargeSuccessBeanGreenDaoImpl() {
        return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    private CircleListBeanGreenDaoImpl getCircleListBeanGreenDaoImpl() {
        return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    /**
     * Same three steps as the first part of injectChatInfoRepository, without the extra upload
     * field.
     */
    private BaseFriendsRepository injectBaseFriendsRepository(BaseFriendsRepository instance) {
        BaseFriendsRepository_MembersInjector.injectUpLoadRepository(instance, getUpLoadRepository());
        BaseFriendsRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, getUserInfoBeanGreenDaoImpl());
        BaseFriendsRepository_MembersInjector.injectChatGroupBeanGreenDao(instance, getChatGroupBeanGreenDaoImpl());
        return instance;
    }

    /**
     * The single entry point; the activity is changed in place, and the returned instance is
     * discarded.
     */
    @Override
    public void inject(ChatActivity injectData) {
        injectChatActivity(injectData);
    }

    private UserInfoRepository getUserInfoRepository() {
        // The user, auth and dynamic repositories are made whole by their factories; the friends
        // and chat-info ones get their field injection after the factory.
        return UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), getAuthRepository());
    }

    private AuthRepository getAuthRepository() {
        // Takes fourteen arguments: the service manager, the Application and twelve DAOs, each
        // built fresh, so every call to getUserInfoRepository creates all of them again.
        return AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()),
                Preconditions.checkNotNullFromComponent(appComponent.Application()), getUserInfoBeanGreenDaoImpl(),
                getDynamicDetailBeanGreenDaoImpl(), getTopDynamicBeanGreenDaoImpl(), getDynamicToolBeanGreenDaoImpl(),
                getDynamicCommentBeanGreenDaoImpl(), getHotExcluedIdGreenDaoImpl(), getFeedTypeGreenDaoImpl(), getDigedBeanGreenDaoImpl(),
                getCommentedBeanGreenDaoImpl(), getSystemConversationBeanGreenDaoImpl(), getRechargeSuccessBeanGreenDaoImpl(),
                getCircleListBeanGreenDaoImpl());
    }

    private BaseDynamicRepository getBaseDynamicRepository() {
        return BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()),
                Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    /**
     * The factory receives only the service manager; the remaining dependencies arrive afterwards
     * through field injection.
     */
    private BaseFriendsRepository getBaseFriendsRepository() {
        return injectBaseFriendsRepository(BaseFriendsRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    }

    private ChatInfoRepository getChatInfoRepository() {
        return injectChatInfoRepository(ChatInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    }

    /**
     * The module supplies the view to the presenter's factory, and the fields are filled only
     * after construction, so they are not available inside the presenter's constructor.
     */
    private ChatPresenter getChatPresenter() {
        return injectChatPresenter(ChatPresenter_Factory.newInstance(ChatPresenterModule_ProvideChatContractViewFactory.provideChatContractView(chatPresenterModule)));
    }

    /**
     * Sets only the presenter; a new presenter is built on each injection.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getChatPresenter());
        return instance;
    }

    /**
     * Same order as ChatPresenter_MembersInjector.injectMembers: context, then the setup-listeners
     * hook before the dynamic repository and chat fields. Here the values come from the private
     * builders instead of providers.
     */
    private ChatPresenter injectChatPresenter(ChatPresenter instance) {
        BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, getBaseDynamicRepository());
        ChatPresenter_MembersInjector.injectUserInfoRepository(instance, getUserInfoRepository());
        ChatPresenter_MembersInjector.injectChatGroupBeanGreenDao(instance, getChatGroupBeanGreenDaoImpl());
        ChatPresenter_MembersInjector.injectBaseFriendsRepository(instance, getBaseFriendsRepository());
        ChatPresenter_MembersInjector.injectChatInfoRepository(instance, getChatInfoRepository());
        ChatPresenter_MembersInjector.injectUserInfoBeanGreenDao(instance, getUserInfoBeanGreenDaoImpl());
        return instance;
    }

    /**
     * Each setter rejects null immediately; calling a setter twice keeps the later value.
     */
    public static final class Builder {
        private ChatPresenterModule chatPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public Builder chatPresenterModule(ChatPresenterModule chatPresenterModuleParam) {
            this.chatPresenterModule = Preconditions.checkNotNull(chatPresenterModuleParam);
            return this;
        }

        /**
         * The module is checked first, so when both are missing the error names
         * ChatPresenterModule.
         */
        public ChatComponent build() {
            Preconditions.checkBuilderRequirement(chatPresenterModule, ChatPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerChatComponent(chatPresenterModule, appComponent);
        }
    }
}
