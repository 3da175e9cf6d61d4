/*
 * Dagger component that injects an AccountBindActivity. The Builder needs both an
 * AccountBindPresenterModule and an AppComponent. Each inject call builds a new
 * AccountBindPresenter around the view the module provides, and fills in its context, setup
 * listeners and three repositories. Those repositories are built from the AppComponent's service
 * manager and Application. The presenter is then set on the activity. Nothing is cached, so every
 * injection makes fresh presenter and repository objects.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerAccountBindComponent implements AccountBindComponent {
    /**
     * Supplies the contract view that becomes the presenter's constructor argument.
     */
    private final AccountBindPresenterModule accountBindPresenterModule;

    /**
     * Parent component. Every serviceManager() and Application() value read from it is checked
     * non-null before use.
     */
    private final AppComponent appComponent;

    private DaggerAccountBindComponent(AccountBindPresenterModule accountBindPresenterModuleParam,
                                      AppComponent appComponentParam) {
        this.accountBindPresenterModule = accountBindPresenterModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unscoped: each call makes a new repository, so separate injections never share one.
     */
    private PasswordRepository createPasswordRepository() {
        return new PasswordRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    private VertifyCodeRepository createVertifyCodeRepository() {
        return new VertifyCodeRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    private AccountBindPresenter createAccountBindPresenter() {
        // The presenter is built with its view first, then gets member injection, so its injected
        // fields are only set once injectPresenter returns.
        return injectPresenter(AccountBindPresenter_Factory.newInstance(AccountBindPresenterModule_ProvideAccountBindContractViewFactory.provideAccountBindContractView(accountBindPresenterModule)));
    }

    private BaseDynamicRepository createBaseDynamicRepository() {
        // If the AppComponent returns null for either value, checkNotNullFromComponent throws a
        // NullPointerException.
        return BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()),
            Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    /**
     * Order matters: application and setup are injected before the repositories; the dynamic
     * repository gets the application through its constructor.
     */
    private AccountBindPresenter injectPresenter(AccountBindPresenter instance) {
        BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
        AccountBindPresenter_MembersInjector.injectVertifyCodeRepository(instance, createVertifyCodeRepository());
        AccountBindPresenter_MembersInjector.injectPasswordRepository(instance, createPasswordRepository());
        return instance;
    }

    private AccountBindActivity injectActivity(AccountBindActivity instance) {
        // Only the activity's presenter field is set here, and it gets a newly built presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, createAccountBindPresenter());
        return instance;
    }

    @Override
    public void inject(AccountBindActivity activity) {
        // The activity passed in is modified in place; the returned instance is ignored.
        injectActivity(activity);
    }

    public static final class Builder {
        private AccountBindPresenterModule presenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder presenterModule(AccountBindPresenterModule presenterModule) {
            // Rejects null right away. Calling it again replaces the earlier module.
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if either setter was skipped. For
         * example, builder().appComponent(c).build() fails and names AccountBindPresenterModule.
         */
        public AccountBindComponent build() {
            Preconditions.checkBuilderRequirement(presenterModule, AccountBindPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAccountBindComponent(presenterModule, appComponent);
        }
    }
}
