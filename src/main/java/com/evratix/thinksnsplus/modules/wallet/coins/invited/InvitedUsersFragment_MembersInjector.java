/*
 * Dagger members injector for the fragment: injectMembers takes a presenter from the provider and
 * writes it into the fragment's mInvitedUsersPresenter field.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InvitedUsersFragment_MembersInjector implements MembersInjector<InvitedUsersFragment> {
  /**
   * Source of the presenter; whether each get returns a new one depends on the component's
   * bindings.
   */
  private final Provider<InvitedUsersPresenter> presenterProvider;

  public InvitedUsersFragment_MembersInjector(
      Provider<InvitedUsersPresenter> mInvitedUsersPresenterProvider) {
    this.presenterProvider = mInvitedUsersPresenterProvider;
  }

  public static MembersInjector<InvitedUsersFragment> create(
      Provider<InvitedUsersPresenter> mInvitedUsersPresenterProvider) {
    return new InvitedUsersFragment_MembersInjector(mInvitedUsersPresenterProvider);
  }

  @Override
  public void injectMembers(InvitedUsersFragment instance) {
    // Calls get once per injected fragment.
    injectInvitedUsersPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which is why it cannot be private.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.coins.invited.InvitedUsersFragment.mInvitedUsersPresenter")
  public static void injectInvitedUsersPresenter(InvitedUsersFragment instance,
      InvitedUsersPresenter mInvitedUsersPresenter) {
    instance.mInvitedUsersPresenter = mInvitedUsersPresenter;
  }
}
