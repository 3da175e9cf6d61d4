/*
 * Builds the object graph that supplies a ChapterListFragment with its presenter. A Builder must
 * receive both a ChapterListPresenterModule and the AppComponent; the constructor then wires all
 * providers once, and inject sets the fragment's presenter. The AppComponent feeds the application
 * and service manager through adapter providers, the module supplies the view, and the two
 * repositories are made from those. Because only the presenter provider is memoized, repeated
 * inject calls on one component hand out the same presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import android.app.Application;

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
public final class DaggerChapterListPresenterComponent implements ChapterListPresenterComponent {
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private Provider<KownledgeRepository> kownledgeRepositoryProvider;
    private Provider<ChapterListContract.View> viewProvider;
    private Provider<ChapterListPresenter> chapterListPresenterProvider;

    private DaggerChapterListPresenterComponent(ChapterListPresenterModule chapterListPresenterModuleParam, AppComponent appComponentParam) {

        initialize(chapterListPresenterModuleParam, appComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependencies: each create call copies the field values it is
     * given, so using a field before its line would pass null. The base repository needs the
     * service manager and application providers, the kownledge repository only the service
     * manager, and the presenter all four.
     */
    private void initialize(final ChapterListPresenterModule chapterListPresenterModuleParam, final AppComponent appComponentParam) {

        this.viewProvider = ChapterListPresenterModule_ProvideContractView$app_releaseFactory.create(chapterListPresenterModuleParam);

        this.applicationProvider = new AppComponentApplicationProvider(appComponentParam);

        this.serviceManagerProvider = new AppComponentServiceManagerProvider(appComponentParam);

        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider, applicationProvider);

        this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);

        // The presenter factory is wrapped so that the first presenter made is returned on every
        // later get of this component.
        this.chapterListPresenterProvider = DoubleCheck.provider(ChapterListPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider));
    }

    @Override
    public void inject(ChapterListFragment chapterListFragment) {
        injectChapterListFragment(chapterListFragment);
    }

    private ChapterListFragment injectChapterListFragment(ChapterListFragment instance) {
        // Sets only the presenter on the fragment, through the fragment's own injector; the
        // returned instance is unused by inject.
        ChapterListFragment_MembersInjector.injectPresenter(instance, chapterListPresenterProvider.get());

        return instance;
    }

    public static final class Builder {
        private ChapterListPresenterModule chapterListPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public ChapterListPresenterComponent build() {
            // Either missing requirement makes build throw IllegalStateException, so both setters
            // must be called first.
            Preconditions.checkBuilderRequirement(chapterListPresenterModule, ChapterListPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerChapterListPresenterComponent(chapterListPresenterModule, appComponent);
        }

        public Builder chapterListPresenterModule(ChapterListPresenterModule chapterListPresenterModule) {
            // Rejects null at once with a NullPointerException; a second call overwrites the
            // stored module.
            this.chapterListPresenterModule = Preconditions.checkNotNull(chapterListPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Forwards each get to the AppComponent with no caching, so every request reaches the
     * AppComponent.
     */
    private static final class AppComponentApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        AppComponentApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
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
            // A null service manager from the AppComponent throws a NullPointerException here
            // rather than being passed into the repository factories.
            return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        }
    }
}
