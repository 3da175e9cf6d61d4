/*
 * Fills a GuidePresenter's injected fields from three providers: the application, the dynamic
 * repository and the advert DAO. injectMembers calls get() on each provider once per call and sets
 * the inherited base-presenter members first, then the app-level repository, then the guide's own
 * DAO field. The static inject methods write fields directly, so other injectors or components can
 * reuse them without building this class.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GuidePresenter_MembersInjector implements MembersInjector<GuidePresenter> {
  /**
   * Supplies the Application handed to the base presenter's context field; the constructor
   * parameter naming differs but the value is the same provider.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> advertDaoProvider;

  public GuidePresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider) {
    this.applicationProvider = mContextProvider;
    this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.advertDaoProvider = mAllAdvertLIstBeanGreendoProvider;
  }

  /**
   * Static factory with exactly the constructor's arguments in the same order.
   */
  public static MembersInjector<GuidePresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider) {
    return new GuidePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mAllAdvertLIstBeanGreendoProvider);
  }

  @Override
  public void injectMembers(GuidePresenter instance) {
    // Base members go in before subclass members, so injectSetupListeners, which takes no value,
    // runs only after the context is already set.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
    injectAllAdvertListBeanGreenDaoImpl(instance, advertDaoProvider.get());
  }

  /**
   * 广告数据库
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.guide.GuidePresenter.mAllAdvertLIstBeanGreendo")
  public static void injectAllAdvertListBeanGreenDaoImpl(GuidePresenter instance,
      AllAdvertListBeanGreenDaoImpl mAllAdvertLIstBeanGreendo) {
    // Assigns the field directly, so mAllAdvertLIstBeanGreendo on GuidePresenter must stay
    // non-private; the InjectedFieldSignature string names that exact field and must change with
    // it.
    instance.mAllAdvertLIstBeanGreendo = mAllAdvertLIstBeanGreendo;
  }
}
