/*
 * Lets Dagger build AuthRepository: it holds one Provider for each of the fourteen constructor
 * parameters and, on get, asks each provider for a value and passes them to the constructor.
 * Nothing is cached here, so every get() builds a new AuthRepository from whatever the providers
 * return at that moment. create and newInstance are static entry points: the first wraps providers
 * in a factory, the second calls the constructor directly with ready values. The fields,
 * constructor, get, create and newInstance all mirror AuthRepository's constructor in order and
 * type, so any change to it must be repeated in each.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this object can be passed wherever a
 * Provider<AuthRepository> is expected.
 */
@DaggerGenerated
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  /**
   * Each field is a Provider rather than a value, so the dependency is fetched only when get()
   * runs, not when the factory is built.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  /**
   * Supplies the Application that AuthRepository uses as the context for shared preferences.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Its instance is used twice by AuthRepository: as the user-info table it exposes and as the
   * first table cleared on sign-out.
   */
  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  /**
   * This and the following table providers feed only the sign-out list; AuthRepository keeps no
   * separate reference to them.
   */
  private final Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider;

  private final Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider;

  private final Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider;

  private final Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider;

  private final Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider;

  private final Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider;

  private final Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider;

  private final Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider;

  private final Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider;

  /**
   * Last of the twelve table providers whose values make up AuthRepository's sign-out list, in the
   * same order.
   */
  private final Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider;

  /**
   * Only stores the providers; no provider is asked for a value here.
   */
  public AuthRepository_Factory(Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider, Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider, Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider, Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider, Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider, Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider, Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider, Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider, Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider, Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider, Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider, Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider, Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.applicationProvider = applicationProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
    this.topDynamicBeanGreenDaoProvider = topDynamicBeanGreenDaoProvider;
    this.dynamicToolBeanGreenDaoProvider = dynamicToolBeanGreenDaoProvider;
    this.dynamicCommentBeanGreenDaoProvider = dynamicCommentBeanGreenDaoProvider;
    this.hotExcluedIdGreenDaoProvider = hotExcluedIdGreenDaoProvider;
    this.feedTypeGreenDaoProvider = feedTypeGreenDaoProvider;
    this.digedBeanGreenDaoProvider = digedBeanGreenDaoProvider;
    this.commentedBeanGreenDaoProvider = commentedBeanGreenDaoProvider;
    this.systemConversationBeanGreenDaoProvider = systemConversationBeanGreenDaoProvider;
    this.rechargeSuccessBeanGreenDaoProvider = rechargeSuccessBeanGreenDaoProvider;
    // All fourteen fields are final and set once, so a factory always uses the providers it was
    // created with.
    this.circleListBeanGreenDaoProvider = circleListBeanGreenDaoProvider;
  }

  @Override
  public AuthRepository get() {
    // Calls each provider's get in argument order on every call and forwards the results through
    // newInstance, so a provider that creates objects yields fresh ones each time.
    return newInstance(serviceManagerProvider.get(), applicationProvider.get(), userInfoBeanGreenDaoProvider.get(), dynamicDetailBeanGreenDaoProvider.get(), topDynamicBeanGreenDaoProvider.get(), dynamicToolBeanGreenDaoProvider.get(), dynamicCommentBeanGreenDaoProvider.get(), hotExcluedIdGreenDaoProvider.get(), feedTypeGreenDaoProvider.get(), digedBeanGreenDaoProvider.get(), commentedBeanGreenDaoProvider.get(), systemConversationBeanGreenDaoProvider.get(), rechargeSuccessBeanGreenDaoProvider.get(), circleListBeanGreenDaoProvider.get());
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static AuthRepository_Factory create(Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider, Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider, Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider, Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider, Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider, Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider, Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider, Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider, Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider, Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider, Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider, Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider, Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider) {
    return new AuthRepository_Factory(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, topDynamicBeanGreenDaoProvider, dynamicToolBeanGreenDaoProvider, dynamicCommentBeanGreenDaoProvider, hotExcluedIdGreenDaoProvider, feedTypeGreenDaoProvider, digedBeanGreenDaoProvider, commentedBeanGreenDaoProvider, systemConversationBeanGreenDaoProvider, rechargeSuccessBeanGreenDaoProvider, circleListBeanGreenDaoProvider);
  }

  /**
   * Bypasses the providers for a caller that already holds the values; because every parameter has
   * a distinct type, passing them in the wrong order fails to compile rather than mixing tables.
   */
  public static AuthRepository newInstance(ServiceManager serviceManager, Application application, UserInfoBeanGreenDaoImpl userInfoBeanGreenDao, DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDao, TopDynamicBeanGreenDaoImpl topDynamicBeanGreenDao, DynamicToolBeanGreenDaoImpl dynamicToolBeanGreenDao, DynamicCommentBeanGreenDaoImpl dynamicCommentBeanGreenDao, HotExcluedIdGreenDaoImpl hotExcluedIdGreenDao, FeedTypeGreenDaoImpl feedTypeGreenDao, DigedBeanGreenDaoImpl digedBeanGreenDao, CommentedBeanGreenDaoImpl commentedBeanGreenDao, SystemConversationBeanGreenDaoImpl systemConversationBeanGreenDao, RechargeSuccessBeanGreenDaoImpl rechargeSuccessBeanGreenDao, CircleListBeanGreenDaoImpl circleListBeanGreenDao) {
    // Forwards straight to AuthRepository's constructor, which fetches the login client and builds
    // the table list.
    return new AuthRepository(serviceManager, application, userInfoBeanGreenDao, dynamicDetailBeanGreenDao, topDynamicBeanGreenDao, dynamicToolBeanGreenDao, dynamicCommentBeanGreenDao, hotExcluedIdGreenDao, feedTypeGreenDao, digedBeanGreenDao, commentedBeanGreenDao, systemConversationBeanGreenDao, rechargeSuccessBeanGreenDao, circleListBeanGreenDao);
  }
}
