/*
 * Fills the user tag cache field of an already built TagCategoryBeanGreenDaoImpl, which its
 * constructor leaves null.
 */
package com.evratix.thinksnsplus.data.source.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class TagCategoryBeanGreenDaoImpl_MembersInjector {
  private TagCategoryBeanGreenDaoImpl_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl.mUserTagBeanGreenDaoImpl")
  public static void injectMUserTagBeanGreenDaoImpl(TagCategoryBeanGreenDaoImpl instance, UserTagBeanGreenDaoImpl mUserTagBeanGreenDaoImpl) {
    // Writes the package-visible field directly, so this must run after construction and before
    // the field is used.
    instance.mUserTagBeanGreenDaoImpl = mUserTagBeanGreenDaoImpl;
  }
}
