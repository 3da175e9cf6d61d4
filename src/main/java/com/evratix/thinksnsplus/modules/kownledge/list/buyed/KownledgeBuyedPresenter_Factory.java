/*
 * Builds a new KownledgeBuyedPresenter on each get(). The view is passed to the constructor, then
 * the context, dynamic repository and knowledge repository are set, and listener setup runs last.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeBuyedPresenter_Factory {
  private KownledgeBuyedPresenter_Factory() {
  }

  public static Factory<KownledgeBuyedPresenter> create(Provider<KownledgeBuyedContract.View> rootViewProvider, Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return () -> {
      KownledgeBuyedPresenter instance = new KownledgeBuyedPresenter(rootViewProvider.get());
      BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
      AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
      // Writes the knowledge repository into the field the presenter inherits from
      // KownledgeListPresenter.
      instance.kownledgeRepository = kownledgeRepositoryProvider.get();
      // Listener setup comes after all three members are set.
      BasePresenter_MembersInjector.injectSetupListeners(instance);
      return instance;
    };
  }
}
