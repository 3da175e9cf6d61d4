/*
 * Dagger factory that builds a DynamicDetailPresenter from twelve providers. get() passes the
 * contract view to the constructor, then injects members from base class to subclass:
 * BasePresenter's context and its setupListeners method, then AppBasePresenter's dynamic
 * repository, then the presenter's own repositories, greenDAO helpers and share policy. Each get()
 * calls every provider again and creates a new presenter. Whether the injected dependencies are
 * shared between presenters depends on how those providers are scoped.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicDetailPresenter_Factory implements Factory<DynamicDetailPresenter> {
  /**
   * The only provider whose value goes into the constructor; all the others are used for member
   * injection after construction.
   */
  private final Provider<DynamicDetailContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  private final Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider;

  private final Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider;

  private final Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  private final Provider<BaseRewardRepository> rewardRepositoryProvider;

  private final Provider<SharePolicy> sharePolicyProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * Parameter names differ from the field names: mBaseTopicRepositoryProvider is stored as
   * baseCircleRepositoryProvider, and mDynamicDetailBeanV2GreenDaoProvider as
   * dynamicDetailBeanGreenDaoProvider. Argument order must match create.
   */
  public DynamicDetailPresenter_Factory(Provider<DynamicDetailContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseCircleRepository> mBaseTopicRepositoryProvider,
      Provider<DynamicToolBeanGreenDaoImpl> mDynamicToolBeanGreenDaoProvider,
      Provider<FollowFansBeanGreenDaoImpl> mFollowFansBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider,
      Provider<BaseRewardRepository> mRewardRepositoryProvider,
      Provider<SharePolicy> mSharePolicyProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider,
      Provider<CommentRepository> mCommentRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.baseCircleRepositoryProvider = mBaseTopicRepositoryProvider;
    this.dynamicToolBeanGreenDaoProvider = mDynamicToolBeanGreenDaoProvider;
    this.followFansBeanGreenDaoProvider = mFollowFansBeanGreenDaoProvider;
    this.dynamicCommentBeanGreenDaoProvider = mDynamicCommentBeanGreenDaoProvider;
    this.dynamicDetailBeanGreenDaoProvider = mDynamicDetailBeanV2GreenDaoProvider;
    this.rewardRepositoryProvider = mRewardRepositoryProvider;
    this.sharePolicyProvider = mSharePolicyProvider;
    this.allAdvertListBeanGreenDaoProvider = mAllAdvertListBeanGreenDaoProvider;
    this.commentRepositoryProvider = mCommentRepositoryProvider;
  }

  @Override
  public DynamicDetailPresenter get() {
    // The instance exists before any field is set, so the presenter constructor cannot rely on
    // injected members.
    DynamicDetailPresenter instance = newInstance(rootViewProvider.get());
    // BasePresenter members come first. mContext is set before setupListeners runs on the next
    // line.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // Method injection with no dependencies: it invokes the presenter's injected setupListeners
    // method on the new instance.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // Field declared on AppBasePresenter, injected before the subclass's own members.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // The remaining injections fill DynamicDetailPresenter's own fields, one provider each, in the
    // order the members injector declares them.
    DynamicDetailPresenter_MembersInjector.injectMBaseCircleRepository(instance, baseCircleRepositoryProvider.get());
    DynamicDetailPresenter_MembersInjector.injectMDynamicToolBeanGreenDao(instance, dynamicToolBeanGreenDaoProvider.get());
    DynamicDetailPresenter_MembersInjector.injectMFollowFansBeanGreenDao(instance, followFansBeanGreenDaoProvider.get());
    DynamicDetailPresenter_MembersInjector.injectMDynamicCommentBeanGreenDao(instance, dynamicCommentBeanGreenDaoProvider.get());
    DynamicDetailPresenter_MembersInjector.injectMDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    DynamicDetailPresenter_MembersInjector.injectMRewardRepository(instance, rewardRepositoryProvider.get());
    DynamicDetailPresenter_MembersInjector.injectMSharePolicy(instance, sharePolicyProvider.get());
    DynamicDetailPresenter_MembersInjector.injectMAllAdvertListBeanGreenDao(instance, allAdvertListBeanGreenDaoProvider.get());
    DynamicDetailPresenter_MembersInjector.injectMCommentRepository(instance, commentRepositoryProvider.get());
    // Returned fully injected; the factory keeps no reference to it and does no caching.
    return instance;
  }

  /**
   * Static entry point for the generated component; it simply forwards all twelve providers, in
   * order, to the constructor.
   */
  public static DynamicDetailPresenter_Factory create(
      Provider<DynamicDetailContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseCircleRepository> mBaseTopicRepositoryProvider,
      Provider<DynamicToolBeanGreenDaoImpl> mDynamicToolBeanGreenDaoProvider,
      Provider<FollowFansBeanGreenDaoImpl> mFollowFansBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> mDynamicCommentBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider,
      Provider<BaseRewardRepository> mRewardRepositoryProvider,
      Provider<SharePolicy> mSharePolicyProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertListBeanGreenDaoProvider,
      Provider<CommentRepository> mCommentRepositoryProvider) {
    return new DynamicDetailPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mBaseTopicRepositoryProvider, mDynamicToolBeanGreenDaoProvider, mFollowFansBeanGreenDaoProvider, mDynamicCommentBeanGreenDaoProvider, mDynamicDetailBeanV2GreenDaoProvider, mRewardRepositoryProvider, mSharePolicyProvider, mAllAdvertListBeanGreenDaoProvider, mCommentRepositoryProvider);
  }

  /**
   * Only constructs the presenter. No members are injected, so a caller using this directly must
   * inject them itself.
   */
  public static DynamicDetailPresenter newInstance(DynamicDetailContract.View rootView) {
    return new DynamicDetailPresenter(rootView);
  }
}
