/*
 * Puts a GoodsListPresenter into the fragment's mGoodsListPresenter field. It does this either
 * through injectMembers, which uses the stored provider, or through the static injectPresenter,
 * which the component calls directly with its cached presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsListFragment_MembersInjector implements MembersInjector<GoodsListFragment> {
  private final Provider<GoodsListPresenter> presenterProvider;

  public GoodsListFragment_MembersInjector(Provider<GoodsListPresenter> mGoodsListPresenterProvider) {
    this.presenterProvider = mGoodsListPresenterProvider;
  }

  public static MembersInjector<GoodsListFragment> create(
      Provider<GoodsListPresenter> mGoodsListPresenterProvider) {
    return new GoodsListFragment_MembersInjector(mGoodsListPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsListFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on how
    // that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment.mGoodsListPresenter")
  public static void injectPresenter(GoodsListFragment instance, GoodsListPresenter presenter) {
    instance.mGoodsListPresenter = presenter;
  }
}
