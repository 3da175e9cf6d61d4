package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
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
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the edit-user-tag screen. Unlike the complete-account component it keeps no
 * providers: every getter constructs a new object graph on each call, so nothing is shared or
 * cached.
 */
@DaggerGenerated
public final class DaggerEditUserTagComponent implements EditUserTagComponent {
  private final EditUserTagPresenterModule editUserTagPresenterModule;

  private final AppComponent appComponent;

  private DaggerEditUserTagComponent(EditUserTagPresenterModule editUserTagPresenterModuleParam,
      AppComponent appComponentParam) {
    this.editUserTagPresenterModule = editUserTagPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built by constructor with ServiceManager only; the Application and all DAOs are then set by
   * member injection, so the instance is incomplete until injectAuthRepository returns.
   */
  private AuthRepository getAuthRepository() {
    return injectAuthRepository(
        AuthRepository_Factory.newAuthRepository(Preconditions.e(
            appComponent.serviceManager())));
  }

  /**
   * Each call creates twelve new DAO instances, one per injected field; none is reused across
   * repositories.
   */
  private AuthRepository injectAuthRepository(AuthRepository instance) {
    AuthRepository_MembersInjector.injectApplication(
        instance, Preconditions.e(appComponent.Application()));
    AuthRepository_MembersInjector.injectUserInfoBeanGreenDao(
        instance, getUserInfoBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectDynamicDetailBeanGreenDao(
        instance, getDynamicDetailBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectTopDynamicBeanGreenDaoImpl(
        instance, getTopDynamicBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectDynamicToolBeanGreenDao(
        instance, getDynamicToolBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectDynamicCommentBeanGreenDao(
        instance, getDynamicCommentBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectHotExcluedIdGreenDao(
        instance, getHotExcluedIdGreenDaoImpl());
    AuthRepository_MembersInjector.injectFeedTypeGreenDao(
        instance, getFeedTypeGreenDaoImpl());
    AuthRepository_MembersInjector.injectDigedBeanGreenDao(
        instance, getDigedBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectCommentedBeanGreenDao(
        instance, getCommentedBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectSystemConversationBeanGreenDao(
        instance, getSystemConversationBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectRechargeSuccessBeanGreenDao(
        instance, getRechargeSuccessBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectCircleListBeanGreenDao(
        instance, getCircleListBeanGreenDaoImpl());
    return instance;
  }

  /**
   * Each DAO getter returns a new instance on every call; two callers never share a DAO.
   */
  private UserInfoBeanGreenDaoImpl getUserInfoBeanGreenDaoImpl() {
    return new UserInfoBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDaoImpl getDynamicDetailBeanGreenDaoImpl() {
    return new DynamicDetailBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private TopDynamicBeanGreenDaoImpl getTopDynamicBeanGreenDaoImpl() {
    return new TopDynamicBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private DynamicToolBeanGreenDaoImpl getDynamicToolBeanGreenDaoImpl() {
    return new DynamicToolBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private DynamicCommentBeanGreenDaoImpl getDynamicCommentBeanGreenDaoImpl() {
    return new DynamicCommentBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private HotExcluedIdGreenDaoImpl getHotExcluedIdGreenDaoImpl() {
    return new HotExcluedIdGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private FeedTypeGreenDaoImpl getFeedTypeGreenDaoImpl() {
    return new FeedTypeGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private DigedBeanGreenDaoImpl getDigedBeanGreenDaoImpl() {
    return new DigedBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private CommentedBeanGreenDaoImpl getCommentedBeanGreenDaoImpl() {
    return new CommentedBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private SystemConversationBeanGreenDaoImpl getSystemConversationBeanGreenDaoImpl() {
    return new SystemConversationBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private RechargeSuccessBeanGreenDaoImpl getRechargeSuccessBeanGreenDaoImpl() {
    return new RechargeSuccessBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private CircleListBeanGreenDaoImpl getCircleListBeanGreenDaoImpl() {
    return new CircleListBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  /**
   * Building this repository also builds a full AuthRepository, since injectUserInfoRepository
   * pulls getAuthRepository.
   */
  private UserInfoRepository getUserInfoRepository() {
    return injectUserInfoRepository(
        UserInfoRepository_Factory.newUserInfoRepository(Preconditions.e(
            appComponent.serviceManager())));
  }

  private BaseDynamicRepository getBaseDynamicRepository() {
    return injectBaseDynamicRepository(
        BaseDynamicRepository_Factory.newBaseDynamicRepository(Preconditions.e(
            appComponent.serviceManager())));
  }

  /**
   * The tag-category DAO gets its own UserTagBeanGreenDaoImpl through member injection, separate
   * from the one injected into the presenter.
   */
  private TagCategoryBeanGreenDaoImpl getTagCategoryBeanGreenDaoImpl() {
    return injectTagCategoryBeanGreenDaoImpl(
        TagCategoryBeanGreenDaoImpl_Factory.newTagCategoryBeanGreenDaoImpl(Preconditions.e(
            appComponent.Application())));
  }

  private UserTagBeanGreenDaoImpl getUserTagBeanGreenDaoImpl() {
    return new UserTagBeanGreenDaoImpl(
        Preconditions.e(
            appComponent.Application()));
  }

  private SystemRepository getSystemRepository() {
    return new SystemRepository(
        Preconditions.e(
            appComponent.serviceManager()),
        Preconditions.e(
            appComponent.Application()));
  }

  /**
   * The view comes from the module, which holds the fragment passed in by the activity; the
   * presenter is created anew per call, so each inject gives a fresh presenter.
   */
  private EditUserTagPresenter getEditUserTagPresenter() {
    return injectEditUserTagPresenter(
        EditUserTagPresenter_Factory.newEditUserTagPresenter(EditUserTagPresenterModule_ProvideEditUserTagContractContractViewFactory.provideEditUserTagContractContractView(
            editUserTagPresenterModule)));
  }

  /**
   * Member injection order runs base-class fields first (BasePresenter, then AppBasePresenter),
   * then this presenter's own fields.
   */
  private EditUserTagPresenter injectEditUserTagPresenter(EditUserTagPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(
        instance, Preconditions.e(
            appComponent.Application()));
    // This injector is called with the instance alone, taking no value from this component.
    BasePresenter_MembersInjector.injectMRxPermissions(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
        instance, getBaseDynamicRepository());
    EditUserTagPresenter_MembersInjector.injectMSystemRepository(
        instance, getSystemRepository());
    EditUserTagPresenter_MembersInjector.injectMUserInfoRepository(
        instance, getUserInfoRepository());
    EditUserTagPresenter_MembersInjector.injectMTagCategoryRepository(
        instance, getTagCategoryBeanGreenDaoImpl());
    EditUserTagPresenter_MembersInjector.injectMUserTagRepository(
        instance, getUserTagBeanGreenDaoImpl());
    return instance;
  }

  private TagCategoryBeanGreenDaoImpl injectTagCategoryBeanGreenDaoImpl(
      TagCategoryBeanGreenDaoImpl instance) {
    TagCategoryBeanGreenDaoImpl_MembersInjector.injectMUserTagBeanGreenDaoImpl(
        instance, getUserTagBeanGreenDaoImpl());
    return instance;
  }

  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepository_MembersInjector.injectMAuthRepository(instance, getAuthRepository());
    return instance;
  }

  private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepository_MembersInjector.injectMApplication(
        instance, Preconditions.e(
            appComponent.Application()));
    return instance;
  }

  /**
   * Each call builds a new presenter and its whole dependency graph.
   */
  @Override
  public void inject(EditUserTagActivity activity) {
    injectEditUserTagActivity(activity);
  }

  private EditUserTagActivity injectEditUserTagActivity(EditUserTagActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getEditUserTagPresenter());
    return instance;
  }

  public static final class Builder {
    private EditUserTagPresenterModule editUserTagPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required; a missing one fails here instead of later during injection.
     */
    public EditUserTagComponent build() {
      Preconditions.checkBuilderRequirement(
          editUserTagPresenterModule, EditUserTagPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditUserTagComponent(editUserTagPresenterModule, appComponent);
    }

    public Builder editUserTagPresenterModule(
        EditUserTagPresenterModule editUserTagPresenterModule) {
      // Null is rejected at the setter, so build only catches a setter never called.
      this.editUserTagPresenterModule = Preconditions.b(editUserTagPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }
  }
}
