/*
 * Fills the fragment's mSystemRepository field in one of two ways. injectMembers takes the value
 * from a stored Provider. The static injectSystemRepository is what DaggerPictureTollComponent
 * calls directly with a newly built repository.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.picture_toll;

import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PictureTollFragment_MembersInjector implements MembersInjector<PictureTollFragment> {
  private final Provider<SystemRepository> systemRepositoryProvider;

  public PictureTollFragment_MembersInjector(Provider<SystemRepository> mSystemRepositoryProvider) {
    this.systemRepositoryProvider = mSystemRepositoryProvider;
  }

  public static MembersInjector<PictureTollFragment> create(
      Provider<SystemRepository> mSystemRepositoryProvider) {
    return new PictureTollFragment_MembersInjector(mSystemRepositoryProvider);
  }

  @Override
  public void injectMembers(PictureTollFragment instance) {
    // get() is called on every injection, so whether fragments share one repository depends on the
    // Provider passed to create().
    injectSystemRepository(instance, systemRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.send.picture_toll.PictureTollFragment.mSystemRepository")
  public static void injectSystemRepository(PictureTollFragment instance,
      SystemRepository mSystemRepository) {
    // A plain field write, so mSystemRepository must stay visible within this package for this
    // assignment to compile.
    instance.mSystemRepository = mSystemRepository;
  }
}
