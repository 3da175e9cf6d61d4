/*
 * Base for activities: on create it adds itself to ActivityHandler's stack and gives SkinUtils the
 * application context for colour lookups. On destroy it ends the injected presenter, if there is
 * one, before it leaves the stack.
 */
package com.evratix.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.common.utils.SkinUtils;

import javax.inject.Inject;

/** Base activity: keeps the activity stack and ends the presenter with the screen. */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity {
    @Inject
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From here until a newer activity is added, this activity is the one currentActivity
        // returns.
        ActivityHandler.getInstance().addActivity(this);
        SkinUtils.init(this);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        ActivityHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
