/*
 * Sets AreaListFragment.mAreaListPresenter from a Provider, either per instance through
 * injectMembers or directly through the static helper that components call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AreaListFragment_MembersInjector implements MembersInjector<AreaListFragment> {
  private final Provider<AreaListPresenter> mAreaListPresenterProvider;

  public AreaListFragment_MembersInjector(
      Provider<AreaListPresenter> mAreaListPresenterProvider) {
    this.mAreaListPresenterProvider = mAreaListPresenterProvider;
  }

  public static MembersInjector<AreaListFragment> create(
      Provider<AreaListPresenter> mAreaListPresenterProvider) {
    return new AreaListFragment_MembersInjector(mAreaListPresenterProvider);
  }

  @Override
  public void injectMembers(AreaListFragment instance) {
    // Calls get on each injection, so whether fragments share a presenter depends on the provider
    // passed to create.
    injectMAreaListPresenter(instance, mAreaListPresenterProvider.get());
  }

  // Assigns the field directly, which requires mAreaListPresenter to be non-private and visible
  // from this package.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListFragment.mAreaListPresenter")
  public static void injectMAreaListPresenter(AreaListFragment instance,
      AreaListPresenter mAreaListPresenter) {
    instance.mAreaListPresenter = mAreaListPresenter;
  }
}
