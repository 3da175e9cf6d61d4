/*
 * Fills an OrderDetailFragment's mOrderDetailPresenter field with the presenter its Provider
 * returns, either through injectMembers or through the static setter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderDetailFragment_MembersInjector
    implements MembersInjector<OrderDetailFragment> {
  private final Provider<OrderDetailPresenter> mOrderDetailPresenterProvider;

  public OrderDetailFragment_MembersInjector(
      Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {
    this.mOrderDetailPresenterProvider = mOrderDetailPresenterProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<OrderDetailPresenter> mOrderDetailPresenterProvider) {
    return new OrderDetailFragment_MembersInjector(mOrderDetailPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // Calls get once per injection, so whether fragments share a presenter depends on the provider
    // passed to create.
    injectMOrderDetailPresenter(instance, mOrderDetailPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailFragment.mOrderDetailPresenter")
  public static void injectMOrderDetailPresenter(
      OrderDetailFragment instance, OrderDetailPresenter mOrderDetailPresenter) {
    // Direct field write, so the field must stay non-private and keep the name recorded in the
    // signature annotation.
    instance.mOrderDetailPresenter = mOrderDetailPresenter;
  }
}
