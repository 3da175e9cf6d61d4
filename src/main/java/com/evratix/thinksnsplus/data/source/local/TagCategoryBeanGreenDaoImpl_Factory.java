/*
 * Builds TagCategoryBeanGreenDaoImpl only through the static method; the private constructor
 * blocks instances, and the user tag field stays unset until injected.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TagCategoryBeanGreenDaoImpl_Factory {
  private TagCategoryBeanGreenDaoImpl_Factory() {
  }

  public static TagCategoryBeanGreenDaoImpl newTagCategoryBeanGreenDaoImpl(Application application) {
    return new TagCategoryBeanGreenDaoImpl(application);
  }
}
