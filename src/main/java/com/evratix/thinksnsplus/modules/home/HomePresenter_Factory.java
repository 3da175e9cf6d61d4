/*
 * Builds a HomePresenter from six providers. The constructor and create store them, and each get
 * reads every provider once and passes the values, in order, to newInstance. newInstance calls the
 * presenter's constructor and nothing else, so no fields are injected afterwards.
 */
package com.evratix.thinksnsplus.modules.home;

import android.app.Application;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * These are providers, not values. Whether repeated get calls share a repository or receive a
   * new one depends on how each provider is scoped.
   */
  private final Provider<HomeContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BaseMessageRepository> messageRepositoryProvider;

  private final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public HomePresenter_Factory(Provider<HomeContract.View> rootViewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<BaseMessageRepository> messageRepositoryProvider, Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call builds a new HomePresenter. The arguments follow the constructor's parameter
    // order, so a parameter added to HomePresenter needs its own provider here and in create.
    return newInstance(rootViewProvider.get(), applicationProvider.get(), baseDynamicRepositoryProvider.get(), messageRepositoryProvider.get(), chatGroupBeanGreenDaoProvider.get(), userInfoRepositoryProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static HomePresenter_Factory create(Provider<HomeContract.View> rootViewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<BaseMessageRepository> messageRepositoryProvider, Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new HomePresenter_Factory(rootViewProvider, applicationProvider, baseDynamicRepositoryProvider, messageRepositoryProvider, chatGroupBeanGreenDaoProvider, userInfoRepositoryProvider);
  }

  /**
   * The presenter gets its dependencies only through this constructor call, so anything it needs
   * must be a constructor parameter.
   */
  public static HomePresenter newInstance(HomeContract.View rootView, Application application, BaseDynamicRepository baseDynamicRepository, BaseMessageRepository messageRepository, ChatGroupBeanGreenDaoImpl chatGroupBeanGreenDao, UserInfoRepository userInfoRepository) {
    return new HomePresenter(rootView, application, baseDynamicRepository, messageRepository, chatGroupBeanGreenDao, userInfoRepository);
  }
}
