/*
 * Builds CircleDetailPresenter objects for dependency injection. Nine providers are stored at
 * construction, and each get() pulls one value from every provider, passes the first six to the
 * presenter constructor through newInstance, then sets the last three, plus a listener setup, on
 * the new instance. Providers are not read until get(), so creating the factory creates no
 * dependencies, and each get() yields a separate presenter. The member steps run from
 * BasePresenter through AppBasePresenter to BaseDynamicPresenter, the supertype-first order in
 * which Dagger injects members.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleDetailPresenter_Factory implements Factory<CircleDetailPresenter> {
  // Supplies the first constructor argument; the constructor receives it as rootViewProvider, and
  // the circle repository provider is likewise renamed from baseTopicRepositoryProvider.
  private final Provider<CircleDetailContract.View> viewProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider;

  private final Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider;

  private final Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private final Provider<BaseRewardRepository> baseRewardRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  // This provider and the next two feed only the member steps after construction, never the
  // presenter constructor.
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // Stores each provider without calling get(), so nothing is built until get() runs.
  public CircleDetailPresenter_Factory(
      Provider<CircleDetailContract.View> rootViewProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider,
      Provider<BaseCircleRepository> baseTopicRepositoryProvider,
      Provider<BaseRewardRepository> baseRewardRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.allAdvertListBeanGreenDaoProvider = allAdvertListBeanGreenDaoProvider;
    this.sendDynamicDataBeanV2GreenDaoProvider = sendDynamicDataBeanV2GreenDaoProvider;
    this.baseCircleRepositoryProvider = baseTopicRepositoryProvider;
    this.baseRewardRepositoryProvider = baseRewardRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.authRepositoryProvider = mAuthRepositoryProvider;
  }

  // Static entry point equivalent to the constructor with the same nine providers in the same
  // order.
  public static CircleDetailPresenter_Factory create(
      Provider<CircleDetailContract.View> rootViewProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2GreenDaoProvider,
      Provider<BaseCircleRepository> baseTopicRepositoryProvider,
      Provider<BaseRewardRepository> baseRewardRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider) {
    return new CircleDetailPresenter_Factory(rootViewProvider, allAdvertListBeanGreenDaoProvider, sendDynamicDataBeanV2GreenDaoProvider, baseTopicRepositoryProvider, baseRewardRepositoryProvider, commentRepositoryProvider, mContextProvider, mBaseDynamicRepositoryProvider, mAuthRepositoryProvider);
  }

  // Calls the presenter constructor directly with values that are already built. This method
  // itself sets none of the context, listener setup, dynamic repository or auth repository, so a
  // caller must run those steps; DaggerCircleDetailComponent does this in its own
  // injectCircleDetailPresenter.
  public static CircleDetailPresenter newInstance(CircleDetailContract.View rootView,
      AllAdvertListBeanGreenDaoImpl allAdvertListBeanGreenDao,
      SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDao,
      BaseCircleRepository baseTopicRepository, BaseRewardRepository baseRewardRepository,
      CommentRepository commentRepository) {
    return new CircleDetailPresenter(rootView, allAdvertListBeanGreenDao, sendDynamicDataBeanV2GreenDao, baseTopicRepository, baseRewardRepository, commentRepository);
  }

  // Each call creates a new presenter and calls get() once on all nine providers, so whether
  // dependencies are shared between presenters depends only on the providers passed in.
  @Override
  public CircleDetailPresenter get() {
    CircleDetailPresenter instance = newInstance(viewProvider.get(), allAdvertListBeanGreenDaoProvider.get(), sendDynamicDataBeanV2GreenDaoProvider.get(), baseCircleRepositoryProvider.get(), baseRewardRepositoryProvider.get(), commentRepositoryProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // Takes no provided value and acts on the instance alone; it runs after the context has been
    // set and before either repository is injected.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Returns only after all four member steps, so this method never hands out a partly injected
    // presenter.
    BaseDynamicPresenter_MembersInjector.injectMAuthRepository(instance, authRepositoryProvider.get());
    return instance;
  }
}
