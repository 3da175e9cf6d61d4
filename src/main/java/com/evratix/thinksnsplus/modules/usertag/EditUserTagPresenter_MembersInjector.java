/*
 * Dagger helpers that set each of EditUserTagPresenter's three @Inject fields, and the annotation
 * names the target field. They assign the package-private fields directly, so those fields cannot
 * be made private.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class EditUserTagPresenter_MembersInjector {
  private EditUserTagPresenter_MembersInjector() {
  }

  /**
   * Until these run, the presenter's fields are null, so getAllTags and the add and delete calls
   * need injection to have finished first.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.usertag.EditUserTagPresenter.mUserInfoRepository")
  public static void injectMUserInfoRepository(EditUserTagPresenter instance, UserInfoRepository mUserInfoRepository) {
    instance.mUserInfoRepository = mUserInfoRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.usertag.EditUserTagPresenter.mTagCategoryRepository")
  public static void injectMTagCategoryRepository(EditUserTagPresenter instance, TagCategoryBeanGreenDaoImpl mTagCategoryRepository) {
    instance.mTagCategoryRepository = mTagCategoryRepository;
  }

  /**
   * Sets the table in which the presenter saves the user's tags and from which showTags reads them
   * back.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.usertag.EditUserTagPresenter.mUserTagRepository")
  public static void injectMUserTagRepository(EditUserTagPresenter instance, UserTagBeanGreenDaoImpl mUserTagRepository) {
    instance.mUserTagRepository = mUserTagRepository;
  }
}
