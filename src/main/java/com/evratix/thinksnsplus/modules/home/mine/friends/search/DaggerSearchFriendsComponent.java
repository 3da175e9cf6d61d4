/*
 * Wires the search-friends screen so that a SearchFriendsActivity receives its
 * SearchFriendsPresenter. The Builder collects a SearchFriendsPresenterModule and an AppComponent,
 * and both are required. The constructor then runs initialize once, which chains Provider objects
 * in dependency order: the view contract, then the application and ServiceManager taken from
 * AppComponent, then the repositories and greenDAO-backed DAOs built on them. inject only sets the
 * activity's presenter. Because the presenter provider is wrapped in DoubleCheck, every injection
 * through one component instance receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInProtectedClass",
    "PointlessBooleanExpression",
    "SimplifiableIfStatement"
})
public final class DaggerSearchFriendsComponent implements SearchFriendsComponent {
  private Provider<SearchFriendsContract.View> searchFriendsView;

  private Provider<Application> application;

  private Provider<ServiceManager> serviceManager;

  private Provider<BaseDynamicRepository> dynamicRepository;

  private Provider<UpLoadRepository> upLoadRepository;

  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanDao;

  private Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanDao;

  private Provider<BaseFriendsRepository> friendsRepository;

  // DoubleCheck builds the presenter on the first get() and returns that cached instance on later
  // calls. A second inject with this component therefore shares the presenter, together with the
  // repositories it was built with.
  private Provider<SearchFriendsPresenter> presenter;

  private DaggerSearchFriendsComponent(
      SearchFriendsPresenterModule searchFriendsPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(searchFriendsPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The order of assignments matters. Each factory captures the provider fields given to it as
  // arguments at creation time, so assigning serviceManager or application after a factory that
  // uses them would hand that factory a null provider.
  private void initialize(
      final SearchFriendsPresenterModule searchFriendsPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.searchFriendsView =
      SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory.create(searchFriendsPresenterModuleParam);
    // These adapters do not hold values. They call back into AppComponent each time get() runs, so
    // the instances are whatever the parent component supplies.
    this.application = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManager = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.dynamicRepository =
      BaseDynamicRepository_Factory.create(serviceManager, application);
    this.upLoadRepository =
      UpLoadRepository_Factory.create(serviceManager);
    this.userInfoBeanDao =
      UserInfoBeanGreenDaoImpl_Factory.create(application);
    this.chatGroupBeanDao =
      ChatGroupBeanGreenDaoImpl_Factory.create(application);
    // Depends on four providers assigned above, including both DAO providers, which in turn depend
    // on application.
    this.friendsRepository =
      BaseFriendsRepository_Factory.create(
          serviceManager, upLoadRepository, userInfoBeanDao, chatGroupBeanDao);
    this.presenter = DoubleCheck.provider(
      SearchFriendsPresenter_Factory.create(
          searchFriendsView, application, dynamicRepository, friendsRepository));
  }

  private SearchFriendsActivity injectActivity(SearchFriendsActivity instance) {
    // Fills the mPresenter member declared in BaseActivity, and only that member, using the cached
    // presenter from DoubleCheck.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(SearchFriendsActivity searchFriendsActivity) {
    injectActivity(searchFriendsActivity);
  }

  public static final class Builder {
    private SearchFriendsPresenterModule searchFriendsPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchFriendsPresenterModule(
        SearchFriendsPresenterModule searchFriendsPresenterModule) {
      // checkNotNull throws a NullPointerException at once for a null module rather than deferring
      // the failure to build().
      this.searchFriendsPresenterModule = Preconditions.checkNotNull(searchFriendsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchFriendsComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called
      // before build().
      Preconditions.checkBuilderRequirement(searchFriendsPresenterModule, SearchFriendsPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchFriendsComponent(searchFriendsPresenterModule, appComponent);
    }
  }

  private static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Throws a NullPointerException if AppComponent returns null, so a missing ServiceManager
      // fails at the point of use.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  private static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Reads AppComponent.Application() on each call, and a null result fails the same way as for
      // serviceManager.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
