/*
 * Builds KownledgeDetailContanerPresenter for Dagger. It calls the constructor with the view. It
 * then sets the base context, the dynamic repository and the knowledge repository field, in that
 * order. Last it calls the base listener setup. Each get() returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeDetailContanerPresenter_Factory {
  private KownledgeDetailContanerPresenter_Factory() {
  }

  public static Factory<KownledgeDetailContanerPresenter> create(Provider<KownledgeDetailContanerContract.View> rootViewProvider, Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return () -> {
      KownledgeDetailContanerPresenter instance = new KownledgeDetailContanerPresenter(rootViewProvider.get());
      BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
      AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
      instance.kownledgeRepository = kownledgeRepositoryProvider.get();
      // Called only once every field above is assigned.
      BasePresenter_MembersInjector.injectSetupListeners(instance);
      return instance;
    };
  }
}
