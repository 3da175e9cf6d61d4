/*
 * Builds the object graph that supplies a presenter to the certification input activity. The
 * Builder takes a presenter module and an AppComponent, and build refuses to proceed without both.
 * Initialization then chains providers: the view comes from the module, the Application from the
 * AppComponent, and both feed the presenter factory. The presenter provider is wrapped in
 * DoubleCheck, so one presenter is shared by every inject call on the same component instance.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCertificationInputComponent implements CertificationInputComponent {

    /**
     * Built lazily: nothing is constructed until the first get, and later gets return that same
     * presenter.
     */
    private Provider<CertificationInputPresenter> presenterProvider;

    private Provider<Application> applicationProvider;

    private Provider<CertificationInputContract.View> viewProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The view and Application providers must be assigned before the presenter factory is created,
     * because the factory captures those two references.
     */
    private void initialize(final CertificationInputPresenterModule certificationInputPresenterModule, final AppComponent appComponent) {
        this.viewProvider = CertificationInputPresenterModule_ProvideCertificationInputContractViewFactory.create(certificationInputPresenterModule);
        this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
        this.presenterProvider = DoubleCheck.provider(CertificationInputPresenter_Factory.create(this.viewProvider, this.applicationProvider));
    }

    private CertificationInputActivity injectActivity(CertificationInputActivity certificationInputActivity) {
        // Injecting a second activity through the same component hands it the same presenter as
        // the first.
        BaseActivity_MembersInjector.injectMPresenter(certificationInputActivity, this.presenterProvider.get());
        return certificationInputActivity;
    }

    @Override // com.evratix.thinksnsplus.modules.certification.input.CertificationInputComponent
    public void inject(CertificationInputActivity certificationInputActivity) {
        injectActivity(certificationInputActivity);
    }

    private DaggerCertificationInputComponent(CertificationInputPresenterModule certificationInputPresenterModule, AppComponent appComponent) {
        initialize(certificationInputPresenterModule, appComponent);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private CertificationInputPresenterModule presenterModule;

        private Builder() {
        }

        public Builder presenterModule(CertificationInputPresenterModule certificationInputPresenterModule) {
            // A null module is rejected at this call rather than later in build.
            this.presenterModule = Preconditions.checkNotNull(certificationInputPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CertificationInputComponent build() {
            // Throws IllegalStateException if presenterModule or appComponent was never set.
            Preconditions.checkBuilderRequirement(this.presenterModule, CertificationInputPresenterModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerCertificationInputComponent(this.presenterModule, this.appComponent);
        }
    }

    /**
     * Adapts the AppComponent into a Provider that asks the component again on each get, with no
     * caching of its own.
     */
    private static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
        private final AppComponent appComponent;

        com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Application get() {
            // A null Application from the component causes an immediate exception here instead of
            // reaching the presenter.
            return Preconditions.checkNotNullFromComponent(this.appComponent.Application());
        }
    }
}
