package com.evratix.thinksnsplus.modules.wallet.reward;

import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class RewardActivity extends TSActivity<RewardPresenter, RewardFragment> {

  @Override
  protected RewardFragment getFragment() {
    Bundle bundle = getIntent().getExtras();
    return RewardFragment.newInstance(bundle);
  }

  @Override
  protected void componentInject() {
    // The module takes mContanierFragment as the presenter's view, so this must run after that
    // field is assigned.
    DaggerRewardComponent.builder()
        .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
        .setRewardPresenterModule(new RewardPresenterModule(mContanierFragment))
        .build()
        .inject(this);
  }
}
