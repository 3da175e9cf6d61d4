/*
 * Dagger component for the invited users screen that builds an InvitedUsersPresenter and puts it
 * into an InvitedUsersFragment. The builder needs both the presenter module and the app component
 * before build(). Each inject() call makes a new presenter, taking its view from the module and
 * its context and service manager from the app component. A new BaseDynamicRepository is made for
 * each presenter instead of being reused.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerInvitedUsersComponent implements InvitedUsersComponent {
  private final AppComponent appComponent;

  private final InvitedUsersPresenterModule presenterModule;

  private DaggerInvitedUsersComponent(InvitedUsersPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(InvitedUsersFragment injectData) {
    // Each call builds a new presenter, so injecting the same fragment twice replaces its
    // presenter with a new one.
    injectFragment(injectData);
  }

  private BaseDynamicRepository createBaseDynamicRepository() {
    // checkNotNullFromComponent throws if the app component returns null for the service manager
    // or the application.
    return BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private InvitedUsersPresenter injectPresenter(InvitedUsersPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // Runs after mContext is set and before the repository, in the same base-first order the coin
    // presenter uses.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    return instance;
  }

  private InvitedUsersPresenter createPresenter() {
    // The path is view from the module, then the presenter constructor, then field injection, so
    // the fragment gets a fully injected presenter.
    return injectPresenter(InvitedUsersPresenter_Factory.newInstance(InvitedUsersPresenterModule_ProvideViewFactory.provideView(presenterModule)));
  }

  private InvitedUsersFragment injectFragment(InvitedUsersFragment instance) {
    InvitedUsersFragment_MembersInjector.injectInvitedUsersPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private InvitedUsersPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public InvitedUsersComponent build() {
      // Throws IllegalStateException naming the missing type when either setter was never called.
      Preconditions.checkBuilderRequirement(presenterModule, InvitedUsersPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInvitedUsersComponent(presenterModule, appComponent);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Null is rejected here, when it is set, so build() fails only for setters that were never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setPresenterModule(InvitedUsersPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
  }
}
