/*
 * Assembles the joined-user screen's dependencies. The Builder takes a presenter module and the
 * app component, and build() insists both were supplied. inject(activity) then constructs a
 * JoinedUserPresenter around the module's contract view, fills in its Application context, runs
 * its listener setup, gives it a dynamic and a circle repository, and stores it in the activity.
 * Nothing is cached, so every inject call creates a new presenter and new repositories.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerJoinedUserComponent implements JoinedUserComponent {
  // Source of the contract view that createPresenter passes to the presenter's constructor.
  private final JoinedUserPresenterModule joinedUserPresenterModule;

  // Supplies the service manager and Application; checkNotNullFromComponent throws if either comes
  // back null.
  private final AppComponent appComponent;

  // The circle repository is built from the app component's service manager and Application, the
  // same way as the dynamic repository.
  private BaseCircleRepository createCircleRepository() {
    return BaseCircleRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()),
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  // Called once per presenter injection, so each presenter holds its own repository instance.
  private BaseDynamicRepository createDynamicRepository() {
    return BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()),
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public static Builder builder() {
    return new Builder();
  }

  private JoinedUserActivity injectActivity(JoinedUserActivity instance) {
    // The presenter is constructed and fully injected before it is assigned to the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  // Fields are filled after construction in this order: the Application context, then the
  // setupListeners call, then the two repositories.
  private JoinedUserPresenter injectPresenter(JoinedUserPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createDynamicRepository());
    JoinedUserPresenter_MembersInjector.injectBaseCircleRepository(instance, createCircleRepository());
    return instance;
  }

  private JoinedUserPresenter createPresenter() {
    // The view comes from the module, so the fragment given to JoinedUserPresenterModule becomes
    // the presenter's view.
    return injectPresenter(JoinedUserPresenter_Factory.newInstance(JoinedUserPresenterModule_ProvideJoinedUserContractViewFactory.provideJoinedUserContractView(joinedUserPresenterModule)));
  }

  @Override
  public void inject(JoinedUserActivity activity) {
    injectActivity(activity);
  }

  // Private, so instances come only from Builder.build(), which has already checked both
  // arguments.
  private DaggerJoinedUserComponent(JoinedUserPresenterModule joinedUserPresenterModuleParam,
      AppComponent appComponentParam) {
    this.joinedUserPresenterModule = joinedUserPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static final class Builder {
    private JoinedUserPresenterModule joinedUserPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(JoinedUserPresenterModule presenterModule) {
      // Rejects null at once with a NullPointerException instead of waiting for build().
      this.joinedUserPresenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public JoinedUserComponent build() {
      // Throws IllegalStateException naming the missing type if presenterModule or appComponent
      // was never called.
      Preconditions.checkBuilderRequirement(joinedUserPresenterModule, JoinedUserPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerJoinedUserComponent(joinedUserPresenterModule, appComponent);
    }
  }
}
