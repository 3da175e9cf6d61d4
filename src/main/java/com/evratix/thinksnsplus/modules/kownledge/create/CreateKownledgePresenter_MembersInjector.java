/*
 * Sets CreateKownledgePresenter's three injected fields: the upload repository, the category DAO
 * and the knowledge repository. There is one static method per field. Each method assigns the
 * field directly, so those fields must be visible from this package. The annotation on each method
 * names the field it fills.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import com.evratix.thinksnsplus.data.source.local.KownledgeCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class CreateKownledgePresenter_MembersInjector {
  private CreateKownledgePresenter_MembersInjector() {
  }

  /**
   * Only assigns the field; its value is not checked for null.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgePresenter.uploadRepository")
  public static void injectUploadRepository(CreateKownledgePresenter instance, UpLoadRepository uploadRepository) {
    instance.uploadRepository = uploadRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgePresenter.categoriesDao")
  public static void injectCategoriesDao(CreateKownledgePresenter instance, KownledgeCategoriesBeanGreenDaoImpl categoriesDao) {
    instance.categoriesDao = categoriesDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgePresenter.kownledgeRepository")
  public static void injectKownledgeRepository(CreateKownledgePresenter instance, KownledgeRepository kownledgeRepository) {
    instance.kownledgeRepository = kownledgeRepository;
  }
}
