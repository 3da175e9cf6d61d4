/*
 * Fills the injectable fields of a ChapterDetailPresenter from three providers given at
 * construction. Each injectMembers call takes one value from every provider, sets the context and
 * base repository through the shared base-class injectors, then sets kownledgeRepository itself.
 * The static injectKownledgeRepository writes that one field and can be used without an injector
 * instance.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChapterDetailPresenter_MembersInjector implements MembersInjector<ChapterDetailPresenter> {
    /**
     * Providers are stored rather than their results, so each injectMembers call fetches from them
     * again.
     */
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

    public ChapterDetailPresenter_MembersInjector(Provider<Application> mContextProvider,
                                                  Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                  Provider<KownledgeRepository> kownledgeRepositoryProvider) {
        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
    }

    /**
     * Only forwards to the constructor; nulls are not checked here and would surface as a
     * NullPointerException on the first get.
     */
    public static MembersInjector<ChapterDetailPresenter> create(Provider<Application> mContextProvider,
                                                                 Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                                 Provider<KownledgeRepository> kownledgeRepositoryProvider) {
        return new ChapterDetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, kownledgeRepositoryProvider);
    }

    @Override
    public void injectMembers(ChapterDetailPresenter instance) {
        // The context is assigned before injectSetupListeners, so setup can use it. The repositories are
        // assigned only afterwards.
        BasePresenter_MembersInjector.injectMContext(instance, this.contextProvider.get());
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, this.baseDynamicRepositoryProvider.get());
        injectKownledgeRepository(instance, this.kownledgeRepositoryProvider.get());
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailPresenter.kownledgeRepository")
    public static void injectKownledgeRepository(ChapterDetailPresenter instance, KownledgeRepository kownledgeRepository) {
        // Plain field write that needs the field to be reachable from this package; it replaces
        // any earlier value unchecked.
        instance.kownledgeRepository = kownledgeRepository;
    }
}
