/*
 * Builds MineIntegrationPresenter instances from six Providers: the view, the Application, and
 * four repositories or DAOs. get constructs a presenter from the view and then sets the remaining
 * members in the same order DaggerMineIntegrationComponent uses. newInstance runs only the
 * constructor and sets no members. Callers that use it, as that component does, must inject the
 * members themselves.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MineIntegrationPresenter_Factory implements Factory<MineIntegrationPresenter> {
  /**
   * Each Provider is stored as given and read only inside get. Whether repeated get calls share
   * dependencies depends entirely on what these Providers return.
   */
  private final Provider<MineIntegrationContract.View> viewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> advertListBeanDaoProvider;

  /**
   * Takes the Providers in the same order that get consumes them. create passes its arguments
   * straight through to this constructor.
   */
  public MineIntegrationPresenter_Factory(Provider<MineIntegrationContract.View> viewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> advertListBeanDaoProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
    this.advertListBeanDaoProvider = advertListBeanDaoProvider;
  }

  @Override
  public MineIntegrationPresenter get() {
    // Only the view goes through the constructor. The other five values are set afterwards, so the
    // presenter's constructor cannot use them.
    MineIntegrationPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // Called after mContext is set and before the repositories are assigned, which matches the
    // order in the component.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    MineIntegrationPresenter_MembersInjector.injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    MineIntegrationPresenter_MembersInjector.injectBillRepository(instance, billRepositoryProvider.get());
    // After this line all six Provider values have been used, and each get call has asked every
    // Provider exactly once.
    MineIntegrationPresenter_MembersInjector.injectAdvertListBeanGreenDao(instance, advertListBeanDaoProvider.get());
    return instance;
  }

  public static MineIntegrationPresenter_Factory create(
      Provider<MineIntegrationContract.View> viewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> advertListBeanDaoProvider) {
    // Stores the Providers without calling any of them, so no dependency is built until get runs.
    return new MineIntegrationPresenter_Factory(viewProvider, contextProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider, billRepositoryProvider, advertListBeanDaoProvider);
  }

  public static MineIntegrationPresenter newInstance(MineIntegrationContract.View rootView) {
    // Gives the presenter only its view. Its context, listener setup and repositories stay unset
    // until the member-injection calls in get, or equivalent calls made by the caller.
    return new MineIntegrationPresenter(rootView);
  }
}
