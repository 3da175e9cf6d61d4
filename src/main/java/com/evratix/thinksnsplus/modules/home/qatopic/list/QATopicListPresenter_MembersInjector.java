/*
 * Fills the injectable fields of a QATopicListPresenter from four providers handed in at
 * construction. Each injectMembers call takes one value from every provider, in a fixed order: the
 * context, then the setup-listeners step, then the base dynamic repository, then the two DAO
 * fields. The two static inject methods each write one field directly and can be called without an
 * injector instance.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class QATopicListPresenter_MembersInjector implements MembersInjector<QATopicListPresenter> {
    /**
     * The providers are kept, not their values, so every injectMembers call asks each provider
     * again; whether that yields a new object depends on how the provider was built.
     */
    private final Provider<Application> contextProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider;
    private final Provider<QATopicListBeanGreenDaoImpl> qaTopicListBeanGreenDaoProvider;

    public QATopicListPresenter_MembersInjector(Provider<Application> mContextProvider,
                                                Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider,
                                                Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider) {
        this.contextProvider = mContextProvider;
        this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.allAdvertListBeanGreenDaoProvider = mAllAdvertListBeanGreenDaoProvider;
        this.qaTopicListBeanGreenDaoProvider = mQATopicListBeanGreenDaoProvider;
    }

    /**
     * Only forwards to the constructor and adds no checks, so a null provider is noticed only when
     * injectMembers calls get on it.
     */
    public static MembersInjector<QATopicListPresenter> create(Provider<Application> mContextProvider,
                                                               Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                                               Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider,
                                                               Provider<QATopicListBeanGreenDaoImpl> mQATopicListBeanGreenDaoProvider) {
        return new QATopicListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mAllAdvertListBeanGreenDaoProvider, mQATopicListBeanGreenDaoProvider);
    }

    @Override
    public void injectMembers(QATopicListPresenter instance) {
        BasePresenter_MembersInjector.injectMContext(instance, this.contextProvider.get());
        // Runs after mContext is set but before the repository and both DAO fields are written, so
        // on a fresh instance anything this step reaches still sees those three fields unassigned.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, this.baseDynamicRepositoryProvider.get());
        // The DAO fields are assigned last, the advert DAO before the topic list DAO.
        injectAllAdvertListBeanGreenDao(instance, this.allAdvertListBeanGreenDaoProvider.get());
        injectQATopicListBeanGreenDao(instance, this.qaTopicListBeanGreenDaoProvider.get());
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListPresenter.mAllAdvertListBeanGreenDao")
    public static void injectAllAdvertListBeanGreenDao(QATopicListPresenter instance, AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao) {
        // A plain field write, which needs the field to be accessible from this package; any
        // earlier value is overwritten without a check. The annotation records which field this
        // method fills.
        instance.mAllAdvertListBeanGreenDao = mAllAdvertListBeanGreenDao;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListPresenter.mQATopicListBeanGreenDao")
    public static void injectQATopicListBeanGreenDao(QATopicListPresenter instance, QATopicListBeanGreenDaoImpl mQATopicListBeanGreenDao) {
        instance.mQATopicListBeanGreenDao = mQATopicListBeanGreenDao;
    }
}
