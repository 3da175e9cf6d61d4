/*
 * Opens the coin tasks page. start puts a copy of the task list in the intent under BUNDLE_TASKS,
 * and getFragment hands the intent's extras to CoinsObtainRuleFragment as its arguments, where the
 * same key reads the list back. componentInject then injects the presenter with that fragment as
 * its view.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;

import java.util.ArrayList;
import java.util.List;

/** The coin tasks page, opened with the task list already loaded. */
public class CoinsObtainRuleActivity extends TSActivity<CoinsObtainRulePresenter, CoinsObtainRuleFragment> {
    /**
     * Key shared with CoinsObtainRuleFragment, which reads the list back with getSerializable.
     */
    static final String BUNDLE_TASKS = "tasks";

    public static void start(Context context, List<ZhiyiTaskBean> tasks) {
        Intent intent = new Intent(context, CoinsObtainRuleActivity.class);
        // Copied into an ArrayList so the extra is Serializable and later changes to the caller's
        // list do not reach the page. A null list throws NullPointerException here.
        intent.putExtra(BUNDLE_TASKS, new ArrayList<>(tasks));
        // Android needs a new task when an activity is started from a non-Activity context, such
        // as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected CoinsObtainRuleFragment getFragment() {
        return CoinsObtainRuleFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerCoinsObtainRuleComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new CoinsObtainRulePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
