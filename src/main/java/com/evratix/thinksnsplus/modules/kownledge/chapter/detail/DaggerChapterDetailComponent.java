/*
 * Builds the object graph that gives a ChapterDetailActivity its presenter. The Builder collects a
 * ChapterDetailPresenterModule and the AppComponent, the constructor wires every provider once in
 * initialize, and inject hands the activity the presenter. The application and service manager
 * come from the AppComponent through two adapter providers, the view comes from the module, and
 * both repositories are built from those. Only the presenter provider is memoized, so one
 * component yields one presenter however often inject is called.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerChapterDetailComponent implements ChapterDetailComponent {
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<KownledgeRepository> kownledgeRepositoryProvider;
    private Provider<ChapterDetailContract.View> viewProvider;
    private Provider<ChapterDetailPresenter> chapterDetailPresenterProvider;

    private DaggerChapterDetailComponent(ChapterDetailPresenterModule chapterDetailPresenterModuleParam, AppComponent appComponentParam) {

        initialize(chapterDetailPresenterModuleParam, appComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order matters: each create call receives the current field values, so a provider passed
     * before its field is assigned would be captured as null. The presenter line needs all four
     * earlier providers, and the base repository line needs both the service manager and
     * application providers.
     */
    private void initialize(final ChapterDetailPresenterModule chapterDetailPresenterModuleParam, final AppComponent appComponentParam) {

        this.viewProvider = ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory.create(chapterDetailPresenterModuleParam);

        this.applicationProvider = new AppComponentApplicationProvider(appComponentParam);

        this.serviceManagerProvider = new AppComponentServiceManagerProvider(appComponentParam);

        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider, applicationProvider);

        this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);

        // DoubleCheck keeps the first presenter it gets and returns it on every later get, so the
        // presenter factory is asked only once per component.
        this.chapterDetailPresenterProvider = DoubleCheck.provider(ChapterDetailPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider));
    }

    @Override
    public void inject(ChapterDetailActivity chapterDetailActivity) {
        injectChapterDetailActivity(chapterDetailActivity);
    }

    private ChapterDetailActivity injectChapterDetailActivity(ChapterDetailActivity instance) {
        // Only the presenter field is set; inject ignores the returned instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, chapterDetailPresenterProvider.get());

        return instance;
    }

    public static final class Builder {
        private ChapterDetailPresenterModule chapterDetailPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public ChapterDetailComponent build() {
            // build throws IllegalStateException if either setter was never called, so both are
            // mandatory.
            Preconditions.checkBuilderRequirement(chapterDetailPresenterModule, ChapterDetailPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerChapterDetailComponent(chapterDetailPresenterModule, appComponent);
        }

        public Builder chapterDetailPresenterModule(ChapterDetailPresenterModule chapterDetailPresenterModule) {
            // A null module fails here with a NullPointerException rather than at build; calling
            // the setter again replaces the earlier module.
            this.chapterDetailPresenterModule = Preconditions.checkNotNull(chapterDetailPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts the AppComponent method to a Provider; it asks the AppComponent again on every get
     * and caches nothing.
     */
    private static final class AppComponentApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        AppComponentApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null from the AppComponent throws a NullPointerException here instead of reaching
            // the repositories or presenter.
            return Preconditions.checkNotNullFromComponent(appComponent.Application());
        }
    }

    private static final class AppComponentServiceManagerProvider implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        AppComponentServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        }
    }
}
