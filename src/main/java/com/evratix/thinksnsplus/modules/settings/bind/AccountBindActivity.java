package com.evratix.thinksnsplus.modules.settings.bind;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class AccountBindActivity extends TSActivity<AccountBindPresenter, AccountBindFragment> {

    public static void start(Context context, boolean bindPhone) {
        context.startActivity(new Intent(context, AccountBindActivity.class).putExtra(AccountBindFragment.BUNDLE_BIND_PHONE, bindPhone));
    }

    @Override
    protected AccountBindFragment getFragment() {
        return AccountBindFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerAccountBindComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new AccountBindPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
