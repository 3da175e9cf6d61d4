/*
 * Fills the injectable fields of a MineIntegrationPresenter from five providers. The constructor,
 * or create, keeps the providers. Each injectMembers call then takes one value from each provider
 * and assigns it. The inherited fields come first (context, listener setup, dynamic repository),
 * then the presenter's own two repositories and advert DAO. The static inject methods let a
 * component set one field without building this injector.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MineIntegrationPresenter_MembersInjector implements MembersInjector<MineIntegrationPresenter> {
  /**
   * Every injectMembers call asks each provider for a value, so one injector can fill any number
   * of presenter instances.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> advertListBeanGreenDaoProvider;

  public MineIntegrationPresenter_MembersInjector(Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> advertListBeanGreenDaoProvider) {
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
    this.advertListBeanGreenDaoProvider = advertListBeanGreenDaoProvider;
  }

  /**
   * Only forwards to the constructor and checks nothing, so a null provider fails later, when
   * injectMembers calls get on it.
   */
  public static MembersInjector<MineIntegrationPresenter> create(
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> advertListBeanGreenDaoProvider) {
    return new MineIntegrationPresenter_MembersInjector(contextProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider, billRepositoryProvider, advertListBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(MineIntegrationPresenter instance) {
    // Order matters here. The context is assigned before the listener setup step runs, and the
    // inherited fields are filled before the presenter's own. So the setup step can see mContext,
    // but the user info repository, bill repository and advert DAO assigned below are not yet set
    // when it runs.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectBillRepository(instance, billRepositoryProvider.get());
    injectAdvertListBeanGreenDao(instance, advertListBeanGreenDaoProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package. The annotation
   * records which field this method fills.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter.mUserInfoRepository")
  public static void injectUserInfoRepository(MineIntegrationPresenter instance,
      UserInfoRepository mUserInfoRepository) {
    instance.mUserInfoRepository = mUserInfoRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter.mBillRepository")
  public static void injectBillRepository(MineIntegrationPresenter instance,
      BillRepository mBillRepository) {
    instance.mBillRepository = mBillRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter.mAdvertListBeanGreenDao")
  public static void injectAdvertListBeanGreenDao(MineIntegrationPresenter instance,
      AllAdvertListBeanGreenDaoImpl mAdvertListBeanGreenDao) {
    instance.mAdvertListBeanGreenDao = mAdvertListBeanGreenDao;
  }
}
