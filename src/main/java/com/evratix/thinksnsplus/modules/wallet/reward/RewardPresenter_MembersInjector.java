/*
 * Dagger-generated field injector that assigns the reward repository straight into the
 * package-visible field. It must run after construction and before reward or rewardGifts, since
 * both read that field.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class RewardPresenter_MembersInjector {
  private RewardPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.reward.RewardPresenter.mBaseRewardRepository")
  public static void injectBaseRewardRepository(RewardPresenter instance, BaseRewardRepository baseRewardRepository) {
    instance.mBaseRewardRepository = baseRewardRepository;
  }
}
