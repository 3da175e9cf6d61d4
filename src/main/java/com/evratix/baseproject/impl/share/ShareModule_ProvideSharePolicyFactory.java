/*
 * Dagger factory that exposes ShareModule's provide method as a Factory. Both get and the static
 * provideSharePolicy call the module directly.
 */
package com.evratix.baseproject.impl.share;

import com.evratix.baseproject.share.SharePolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ShareModule_ProvideSharePolicyFactory implements Factory<SharePolicy> {
  private final ShareModule module;

  public ShareModule_ProvideSharePolicyFactory(ShareModule module) {
    this.module = module;
  }

  @Override
  public SharePolicy get() {
    return provideSharePolicy(module);
  }

  public static ShareModule_ProvideSharePolicyFactory create(ShareModule module) {
    return new ShareModule_ProvideSharePolicyFactory(module);
  }

  public static SharePolicy provideSharePolicy(ShareModule instance) {
    // Throws if the module's method returns null instead of passing a null policy on.
    return Preconditions.checkNotNullFromProvides(instance.provideSharePolicy());
  }
}
