/*
 * Hosts the reward screen. It is started with a user, a reward type and a source id as intent
 * extras, hands those extras unchanged to its fragment, and gets its presenter through the reward
 * component.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class RewardActivity extends TSActivity<RewardPresenter, RewardFragment> {

  /** Rewards the user for themselves (type "user", no source id) or for one of their items. */
  public static void startRewardActivity(Context context, UserInfoBean user, String type, Long sourceId) {
    // A Long argument matches the Serializable overload of putExtra, so a null sourceId is stored
    // without unboxing.
    context.startActivity(new Intent(context, RewardActivity.class).putExtra(RewardFragment.BUNDLE_USER, user)
        .putExtra(RewardFragment.BUNDLE_TYPE, type).putExtra(RewardFragment.BUNDLE_SOURCE_ID, sourceId));
  }

  @Override
  protected RewardFragment getFragment() {
    Bundle bundle = getIntent().getExtras();
    return RewardFragment.newInstance(bundle);
  }

  @Override
  protected void componentInject() {
    // Passes the container fragment to the module, which makes that fragment the view the
    // presenter receives.
    DaggerRewardComponent.builder()
        .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
        .setRewardPresenterModule(new RewardPresenterModule(mContanierFragment))
        .build()
        .inject(this);
  }
}
