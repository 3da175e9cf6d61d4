/*
 * Dagger factory that builds one KownledgeListPresenter per get(). The view goes in through the
 * constructor. The context, dynamic repository, knowledge repository and search-history store are
 * then set as members, and listener setup runs at the end.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeListPresenter_Factory {
  private KownledgeListPresenter_Factory() {
  }

  public static Factory<KownledgeListPresenter> create(Provider<KownledgeListContract.View> rootViewProvider, Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<KownledgeRepository> kownledgeRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryProvider) {
    return () -> {
      // Each get() makes a new presenter and pulls each provider afresh; the factory keeps nothing
      // between calls.
      KownledgeListPresenter instance = new KownledgeListPresenter(rootViewProvider.get());
      BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
      AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
      // The knowledge repository and the history store are written straight to the presenter's
      // fields rather than through a members-injector method.
      instance.kownledgeRepository = kownledgeRepositoryProvider.get();
      instance.searchHistoryBeanGreenDao = searchHistoryProvider.get();
      // Runs only after all four members are assigned, so whatever it sets up finds them filled
      // in.
      BasePresenter_MembersInjector.injectSetupListeners(instance);
      return instance;
    };
  }
}
