/*
 * Dagger component that builds a GoodsListPresenter and places it into a GoodsListFragment. The
 * Builder collects a GoodsListPresenterModule and an AppComponent, and initialize wires them into
 * a graph of providers; inject then takes the presenter from that graph. The view comes from the
 * module, while Application and ServiceManager are asked from the AppComponent on each request and
 * feed the repository and DAO factories. The presenter provider is wrapped in DoubleCheck, so
 * every fragment injected through one component instance gets the same presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerGoodsListPresenterComponent implements GoodsListPresenterComponent {
    private Provider<GoodsListContract.View> viewProvider;

    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<ShopRepository> shopRepositoryProvider;

    private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryDaoProvider;

    private Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesDaoProvider;

    private Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListDaoProvider;

    private Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListDaoProvider;

    private Provider<GoodsListPresenter> presenterProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * arguments are present.
     */
    private DaggerGoodsListPresenterComponent(
            GoodsListPresenterModule goodsListPresenterModuleParam,
            AppComponent appComponentParam) {
        initialize(goodsListPresenterModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created before any provider that takes it as an argument, e.g.
     * applicationProvider and serviceManagerProvider before the repository and DAO factories.
     * Creating providers resolves nothing yet; objects are built only when presenterProvider.get()
     * first runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GoodsListPresenterModule goodsListPresenterModuleParam,
            final AppComponent appComponentParam) {
        this.viewProvider =
                GoodsListPresenterModule_ProvideContractView$app_releaseFactory.create(
                        goodsListPresenterModuleParam);
        this.applicationProvider =
                new ApplicationProviderProvider(appComponentParam);
        this.serviceManagerProvider =
                new ServiceManagerProvider(appComponentParam);
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(
                        serviceManagerProvider, applicationProvider);
        this.shopRepositoryProvider =
                ShopRepository_Factory.create(serviceManagerProvider);
        this.searchHistoryDaoProvider =
                SearchHistoryBeanGreenDaoImpl_Factory.create(
                        applicationProvider);
        this.goodsCategoriesDaoProvider =
                GoodsCategoriesBeanGreenDaoImpl_Factory.create(
                        applicationProvider);
        this.realAdvertListDaoProvider =
                RealAdvertListBeanGreenDaoImpl_Factory.create(
                        applicationProvider);
        this.allAdvertListDaoProvider =
                AllAdvertListBeanGreenDaoImpl_Factory.create(
                        applicationProvider);
        // DoubleCheck keeps the first presenter built, so the view, repositories and DAOs below
        // are requested once per component, and later inject calls reuse that instance.
        this.presenterProvider =
                DoubleCheck.provider(
                        GoodsListPresenter_Factory.create(
                                viewProvider,
                                applicationProvider,
                                baseDynamicRepositoryProvider,
                                shopRepositoryProvider,
                                searchHistoryDaoProvider,
                                goodsCategoriesDaoProvider,
                                allAdvertListDaoProvider));
    }

    @Override
    public void inject(GoodsListFragment goodsListFragment) {
        injectGoodsListFragment(goodsListFragment);
    }

    /**
     * Writes the fragment's presenter field directly, replacing any value the field already held.
     */
    private GoodsListFragment injectGoodsListFragment(
            GoodsListFragment instance) {
        GoodsListFragment_MembersInjector.injectPresenter(
                instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private GoodsListPresenterModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null AppComponent is rejected here with a NullPointerException rather than surfacing
         * later during build.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must have been called first; checkBuilderRequirement throws an
         * IllegalStateException that names the missing type otherwise.
         */
        public GoodsListPresenterComponent build() {
            Preconditions.checkBuilderRequirement(module, GoodsListPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerGoodsListPresenterComponent(module, appComponent);
        }

        public Builder setModule(GoodsListPresenterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Adapts AppComponent.Application() to a Provider; it stores no value and calls the component
     * on every get.
     */
    private static final class ApplicationProviderProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProviderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null returned by the app component becomes a NullPointerException here instead of
            // being passed into the factories.
            return Preconditions.checkNotNullFromComponent(appComponent.Application());
        }
    }

    /**
     * The same adapter for ServiceManager, which both repository factories take as input.
     */
    private static final class ServiceManagerProvider implements Provider<ServiceManager> {
        private final AppComponent appComponent;

        ServiceManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
        }
    }
}
