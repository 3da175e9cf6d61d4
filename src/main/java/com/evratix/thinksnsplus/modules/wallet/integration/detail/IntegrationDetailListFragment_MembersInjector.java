/*
 * Places an IntegrationDetailPresenter into the fragment's mIntegrationDetailPresenter field. The
 * presenter comes either from a Provider, through injectMembers, or from a caller passing one
 * directly to the static setter, as DaggerIntegrationDetailComponent does.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationDetailListFragment_MembersInjector implements MembersInjector<IntegrationDetailListFragment> {
  private final Provider<IntegrationDetailPresenter> presenterProvider;

  public IntegrationDetailListFragment_MembersInjector(
      Provider<IntegrationDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntegrationDetailListFragment> create(
      Provider<IntegrationDetailPresenter> presenterProvider) {
    return new IntegrationDetailListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IntegrationDetailListFragment instance) {
    // Asks the Provider for a presenter on every call, so whether repeated injections share one
    // presenter depends on the Provider given to create.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailListFragment.mIntegrationDetailPresenter")
  public static void injectPresenter(IntegrationDetailListFragment instance,
      IntegrationDetailPresenter presenter) {
    // A plain field write with no null check. Java access rules mean the field must be visible
    // from this package, and whatever was there before is replaced.
    instance.mIntegrationDetailPresenter = presenter;
  }
}
