/*
 * Puts the dependencies of the post detail presenter into its fields, one field per static method:
 * each of the nine methods writes a local DAO, a repository or the share policy into the named
 * field of the instance it is given. The class keeps no state. The caller chooses which methods to
 * call and in what order, and a field it skips keeps whatever value it had.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DynamicDetailPresenter_MembersInjector {
  /**
   * The private constructor means the class is only used through its static methods.
   */
  private DynamicDetailPresenter_MembersInjector() {
  }

  /**
   * Each method assigns the field directly from another class of the same package, so these
   * presenter fields cannot be private.
   */
  public static void injectMAllAdvertListBeanGreenDao(DynamicDetailPresenter instance, AllAdvertListBeanGreenDaoImpl dao) {
    instance.mAllAdvertListBeanGreenDao = dao;
  }

  public static void injectMBaseCircleRepository(DynamicDetailPresenter instance, BaseCircleRepository repository) {
    instance.mBaseCircleRepository = repository;
  }

  public static void injectMCommentRepository(DynamicDetailPresenter instance, CommentRepository repository) {
    instance.mCommentRepository = repository;
  }

  public static void injectMDynamicCommentBeanGreenDao(DynamicDetailPresenter instance, DynamicCommentBeanGreenDaoImpl dao) {
    instance.mDynamicCommentBeanGreenDao = dao;
  }

  public static void injectMDynamicDetailBeanGreenDao(DynamicDetailPresenter instance, DynamicDetailBeanGreenDaoImpl dao) {
    instance.mDynamicDetailBeanGreenDao = dao;
  }

  public static void injectMDynamicToolBeanGreenDao(DynamicDetailPresenter instance, DynamicToolBeanGreenDaoImpl dao) {
    instance.mDynamicToolBeanGreenDao = dao;
  }

  public static void injectMFollowFansBeanGreenDao(DynamicDetailPresenter instance, FollowFansBeanGreenDaoImpl dao) {
    instance.mFollowFansBeanGreenDao = dao;
  }

  /**
   * The reward repository goes into mRewardRepository, a field name that does not follow the
   * method's name.
   */
  public static void injectMRewardRepository(DynamicDetailPresenter instance, BaseRewardRepository repository) {
    instance.mRewardRepository = repository;
  }

  public static void injectMSharePolicy(DynamicDetailPresenter instance, SharePolicy sharePolicy) {
    instance.mSharePolicy = sharePolicy;
  }
}
