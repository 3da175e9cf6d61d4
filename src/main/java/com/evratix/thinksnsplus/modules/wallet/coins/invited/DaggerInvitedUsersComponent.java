package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the invited users screen. Each inject call builds a new presenter with its own
 * repository.
 */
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
    injectFragment(injectData);
  }

  /**
   * Only the context is set on a field here. The service manager goes in through the repository's
   * constructor.
   */
  private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepository_MembersInjector.injectContext(instance, Preconditions.e(appComponent.Application()));
    return instance;
  }

  private BaseDynamicRepository createBaseDynamicRepository() {
    return injectBaseDynamicRepository(BaseDynamicRepository_Factory.newInstance(Preconditions.e(appComponent.serviceManager())));
  }

  /**
   * The presenter gets the context, then setup, then a newly created BaseDynamicRepository rather
   * than a shared one.
   */
  private InvitedUsersPresenter injectPresenter(InvitedUsersPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.e(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, createBaseDynamicRepository());
    return instance;
  }

  private InvitedUsersPresenter createPresenter() {
    // The view comes from the module passed to the builder.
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

    /**
     * Both setAppComponent and setPresenterModule must be called before build, or build throws.
     */
    public InvitedUsersComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, InvitedUsersPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInvitedUsersComponent(presenterModule, appComponent);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    public Builder setPresenterModule(InvitedUsersPresenterModule presenterModule) {
      this.presenterModule = Preconditions.b(presenterModule);
      return this;
    }
  }
}
