/*
 * Builds the object graph that gives CompleteAccountActivity its presenter. The Application and
 * ServiceManager come from an AppComponent, and the contract view comes from
 * CompleteAccountPresenterModule. The constructor runs initialize once, and it wires a chain of
 * Providers: the two app-level values feed the GreenDao implementations and BaseDynamicRepository,
 * the DAOs feed AuthRepository, and AuthRepository feeds UserInfoRepository. All of these meet in
 * CompleteAccountPresenter, whose provider is wrapped so that one presenter is made per component.
 * inject then hands that presenter to the activity.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCompleteAccountComponent implements CompleteAccountComponent {
  /**
   * Each field is assigned once in initialize and never reassigned. Only
   * completeAccountPresenterProvider keeps its value; the others hand out whatever their factory
   * produces on each get.
   */
  private Provider<Application> application;
  private Provider<ServiceManager> serviceManager;
  private Provider<CompleteAccountContract.View> view;
  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;
  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;
  private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;
  private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;
  private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;
  private Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;
  private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;
  private Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;
  private Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;
  private Provider<SystemConversationBeanGreenDaoImpl>
      systemConversationBeanGreenDaoImplProvider;
  private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;
  private Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private Provider<CompleteAccountPresenter> completeAccountPresenterProvider;

  /**
   * Private, so instances come only through Builder.build, which has already checked that both
   * arguments were supplied.
   */
  private DaggerCompleteAccountComponent(
      CompleteAccountPresenterModule completeAccountPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(completeAccountPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final CompleteAccountPresenterModule completeAccountPresenterModuleParam,
      final AppComponent appComponentParam) {

    // The view comes from the module passed to the builder, so the presenter talks to whatever
    // view object that module was built with.
    this.view =
        CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory.create(
            completeAccountPresenterModuleParam);

    // Reads appComponent.Application() on every get rather than once here.
    // checkNotNullFromComponent throws a NullPointerException if the AppComponent returns null, so
    // a missing Application fails when first used, not at build time.
    this.application = new Provider<Application>() {
      private final AppComponent appComponent = appComponentParam;

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appComponent.Application());
      }
    };

    // Same lazy lookup for ServiceManager, with the same NullPointerException if the AppComponent
    // yields null.
    this.serviceManager = new Provider<ServiceManager>() {
      private final AppComponent appComponent = appComponentParam;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
      }
    };

    // Order in this method matters because each create call keeps the Provider objects it receives
    // at that moment. A field must be assigned before any create call that uses it. Moving
    // authRepositoryProvider below userInfoRepositoryProvider, for example, would pass null into
    // UserInfoRepository_Factory.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManager, application);

    // Each DAO provider needs only the Application. None of them is wrapped in DoubleCheck, so
    // every get builds a fresh DAO instead of reusing an earlier one.
    this.userInfoBeanGreenDaoImplProvider =
        UserInfoBeanGreenDaoImpl_Factory.create(application);
    this.dynamicDetailBeanGreenDaoImplProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(application);
    this.topDynamicBeanGreenDaoImplProvider =
        TopDynamicBeanGreenDaoImpl_Factory.create(application);
    this.dynamicToolBeanGreenDaoImplProvider =
        DynamicToolBeanGreenDaoImpl_Factory.create(application);
    this.dynamicCommentBeanGreenDaoImplProvider =
        DynamicCommentBeanGreenDaoImpl_Factory.create(application);
    this.hotExcluedIdGreenDaoImplProvider =
        HotExcluedIdGreenDaoImpl_Factory.create(application);
    this.feedTypeGreenDaoImplProvider = FeedTypeGreenDaoImpl_Factory.create(application);
    this.digedBeanGreenDaoImplProvider = DigedBeanGreenDaoImpl_Factory.create(application);
    this.commentedBeanGreenDaoImplProvider =
        CommentedBeanGreenDaoImpl_Factory.create(application);
    this.systemConversationBeanGreenDaoImplProvider =
        SystemConversationBeanGreenDaoImpl_Factory.create(application);
    this.rechargeSuccessBeanGreenDaoImplProvider =
        RechargeSuccessBeanGreenDaoImpl_Factory.create(application);
    this.circleListBeanGreenDaoImplProvider =
        CircleListBeanGreenDaoImpl_Factory.create(application);

    // The arguments follow AuthRepository's constructor order: ServiceManager, Application, then
    // twelve DAO providers. This provider is unscoped, so the AuthRepository handed to the
    // presenter and the one inside UserInfoRepository come from separate get calls and are
    // separate objects.
    this.authRepositoryProvider =
        AuthRepository_Factory.create(
            serviceManager,
            application,
            userInfoBeanGreenDaoImplProvider,
            dynamicDetailBeanGreenDaoImplProvider,
            topDynamicBeanGreenDaoImplProvider,
            dynamicToolBeanGreenDaoImplProvider,
            dynamicCommentBeanGreenDaoImplProvider,
            hotExcluedIdGreenDaoImplProvider,
            feedTypeGreenDaoImplProvider,
            digedBeanGreenDaoImplProvider,
            commentedBeanGreenDaoImplProvider,
            systemConversationBeanGreenDaoImplProvider,
            rechargeSuccessBeanGreenDaoImplProvider,
            circleListBeanGreenDaoImplProvider);

    // Receives authRepositoryProvider itself, not a repository, so a new AuthRepository (with its
    // twelve new DAOs) is made whenever a UserInfoRepository is made.
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(serviceManager, authRepositoryProvider);

    // DoubleCheck caches the first presenter built and returns it on every later get, locking so
    // that concurrent callers still see one instance. The whole chain above is resolved only at
    // that first get, and two activities injected by one component would share this presenter.
    this.completeAccountPresenterProvider =
        DoubleCheck.provider(
            CompleteAccountPresenter_Factory.create(
                view,
                application,
                baseDynamicRepositoryProvider,
                userInfoRepositoryProvider,
                authRepositoryProvider,
                userInfoBeanGreenDaoImplProvider));
  }

  @Override
  public void inject(CompleteAccountActivity activity) {
    // Delegates to the private helper, which returns the activity; that return value is ignored
    // here.
    injectCompleteAccountActivity(activity);
  }

  private CompleteAccountActivity injectCompleteAccountActivity(
      CompleteAccountActivity instance) {
    // Sets the activity's mPresenter through BaseActivity_MembersInjector; this get is what
    // triggers building the presenter if no inject call has done so yet.
    BaseActivity_MembersInjector.injectMPresenter(instance, completeAccountPresenterProvider.get());
    return instance;
  }

  /**
   * Both inputs are required. Each setter rejects null at once with a NullPointerException, and
   * build throws IllegalStateException naming the missing class if a setter was never called.
   * Calling a setter again replaces the earlier value, and build can be called more than once,
   * giving a separate component each time.
   */
  public static final class Builder {
    private CompleteAccountPresenterModule completeAccountPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CompleteAccountComponent build() {
      Preconditions.checkBuilderRequirement(
          completeAccountPresenterModule, CompleteAccountPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompleteAccountComponent(completeAccountPresenterModule, appComponent);
    }

    public Builder completeAccountPresenterModule(
        CompleteAccountPresenterModule completeAccountPresenterModule) {
      this.completeAccountPresenterModule =
          Preconditions.checkNotNull(completeAccountPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
