/*
 * Supplies EditUserTagActivity with an EditUserTagPresenter by building every dependency directly
 * on each call rather than holding Providers. The two builder inputs are kept as fields, and the
 * get methods combine them into DAOs and repositories. injectEditUserTagPresenter sets those on a
 * presenter that has first been built with the module's view. Nothing is cached, so each inject
 * creates a new presenter with its own repositories and DAOs.
 */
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
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerEditUserTagComponent implements EditUserTagComponent {
  /**
   * Read again on every inject, so the same module, and the view it holds, serves every presenter
   * this component makes.
   */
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
   * Builds a new AuthRepository on each call, together with twelve new DAOs from the getters
   * below, in the order AuthRepository's constructor expects. Each lookup through appComponent
   * throws a NullPointerException if it returns null.
   */
  private AuthRepository getAuthRepository() {
    return AuthRepository_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appComponent.serviceManager()),
        Preconditions.checkNotNullFromComponent(appComponent.Application()),
        getUserInfoBeanGreenDaoImpl(), getDynamicDetailBeanGreenDaoImpl(), getTopDynamicBeanGreenDaoImpl(),
        getDynamicToolBeanGreenDaoImpl(), getDynamicCommentBeanGreenDaoImpl(), getHotExcluedIdGreenDaoImpl(),
        getFeedTypeGreenDaoImpl(), getDigedBeanGreenDaoImpl(), getCommentedBeanGreenDaoImpl(),
        getSystemConversationBeanGreenDaoImpl(), getRechargeSuccessBeanGreenDaoImpl(), getCircleListBeanGreenDaoImpl());
  }

  /**
   * Each DAO getter from here down to getCircleListBeanGreenDaoImpl constructs a fresh instance
   * from the Application, so two calls give two separate objects.
   */
  private UserInfoBeanGreenDaoImpl getUserInfoBeanGreenDaoImpl() {
    return new UserInfoBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDaoImpl getDynamicDetailBeanGreenDaoImpl() {
    return new DynamicDetailBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private TopDynamicBeanGreenDaoImpl getTopDynamicBeanGreenDaoImpl() {
    return new TopDynamicBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicToolBeanGreenDaoImpl getDynamicToolBeanGreenDaoImpl() {
    return new DynamicToolBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicCommentBeanGreenDaoImpl getDynamicCommentBeanGreenDaoImpl() {
    return new DynamicCommentBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private HotExcluedIdGreenDaoImpl getHotExcluedIdGreenDaoImpl() {
    return new HotExcluedIdGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private FeedTypeGreenDaoImpl getFeedTypeGreenDaoImpl() {
    return new FeedTypeGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DigedBeanGreenDaoImpl getDigedBeanGreenDaoImpl() {
    return new DigedBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CommentedBeanGreenDaoImpl getCommentedBeanGreenDaoImpl() {
    return new CommentedBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private SystemConversationBeanGreenDaoImpl getSystemConversationBeanGreenDaoImpl() {
    return new SystemConversationBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private RechargeSuccessBeanGreenDaoImpl getRechargeSuccessBeanGreenDaoImpl() {
    return new RechargeSuccessBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CircleListBeanGreenDaoImpl getCircleListBeanGreenDaoImpl() {
    return new CircleListBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Calls getAuthRepository, so every UserInfoRepository carries its own AuthRepository and its
   * own twelve DAOs.
   */
  private UserInfoRepository getUserInfoRepository() {
    return UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(
            appComponent.serviceManager()), getAuthRepository());
  }

  /**
   * A new repository per call, built from the same two app-level values as in the other getters.
   */
  private BaseDynamicRepository getBaseDynamicRepository() {
    return BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(
            appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Needs a second step: the DAO is made through its factory, then
   * injectTagCategoryBeanGreenDaoImpl sets its mUserTagBeanGreenDaoImpl before it is returned.
   */
  private TagCategoryBeanGreenDaoImpl getTagCategoryBeanGreenDaoImpl() {
    return injectTagCategoryBeanGreenDaoImpl(
        TagCategoryBeanGreenDaoImpl_Factory.newTagCategoryBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(
            appComponent.Application())));
  }

  /**
   * Called twice per presenter, once for the presenter itself and once inside the TagCategory DAO,
   * so those two hold different UserTagBeanGreenDaoImpl objects.
   */
  private UserTagBeanGreenDaoImpl getUserTagBeanGreenDaoImpl() {
    return new UserTagBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(
            appComponent.Application()));
  }

  /**
   * The view comes from the module's provide method. The bare presenter is complete only after
   * injectEditUserTagPresenter fills in its members.
   */
  private EditUserTagPresenter getEditUserTagPresenter() {
    return injectEditUserTagPresenter(
        EditUserTagPresenter_Factory.newEditUserTagPresenter(EditUserTagPresenterModule_ProvideEditUserTagContractContractViewFactory.provideEditUserTagContractContractView(
            editUserTagPresenterModule)));
  }

  /**
   * Members are set base class first: context, then the setupListeners call, then
   * AppBasePresenter's dynamic repository, then this class's three repositories. When
   * setupListeners runs, mContext is set but mBaseDynamicRepository and the EditUserTagPresenter
   * repositories are still unset, so moving that call changes what it can see.
   */
  private EditUserTagPresenter injectEditUserTagPresenter(EditUserTagPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(
        instance, Preconditions.checkNotNullFromComponent(
            appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
        instance, getBaseDynamicRepository());
    EditUserTagPresenter_MembersInjector.injectMUserInfoRepository(
        instance, getUserInfoRepository());
    EditUserTagPresenter_MembersInjector.injectMTagCategoryRepository(
        instance, getTagCategoryBeanGreenDaoImpl());
    EditUserTagPresenter_MembersInjector.injectMUserTagRepository(
        instance, getUserTagBeanGreenDaoImpl());
    return instance;
  }

  /**
   * Gives the TagCategory DAO its own UserTagBeanGreenDaoImpl, separate from the one the presenter
   * receives.
   */
  private TagCategoryBeanGreenDaoImpl injectTagCategoryBeanGreenDaoImpl(
      TagCategoryBeanGreenDaoImpl instance) {
    TagCategoryBeanGreenDaoImpl_MembersInjector.injectMUserTagBeanGreenDaoImpl(
        instance, getUserTagBeanGreenDaoImpl());
    return instance;
  }

  @Override
  public void inject(EditUserTagActivity activity) {
    injectEditUserTagActivity(activity);
  }

  /**
   * Each inject call builds and assigns a brand-new presenter; unlike a cached provider, nothing
   * is shared between calls.
   */
  private EditUserTagActivity injectEditUserTagActivity(EditUserTagActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getEditUserTagPresenter());
    return instance;
  }

  /**
   * Both inputs are required. Setters throw NullPointerException on null, and build throws
   * IllegalStateException if either setter was never called.
   */
  public static final class Builder {
    private EditUserTagPresenterModule editUserTagPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public EditUserTagComponent build() {
      Preconditions.checkBuilderRequirement(
          editUserTagPresenterModule, EditUserTagPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditUserTagComponent(editUserTagPresenterModule, appComponent);
    }

    public Builder editUserTagPresenterModule(
        EditUserTagPresenterModule editUserTagPresenterModule) {
      this.editUserTagPresenterModule = Preconditions.checkNotNull(editUserTagPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
