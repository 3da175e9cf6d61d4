/*
 * Hosts the profile-completion fragment for registration: it forwards the launch extras to it,
 * wires its presenter through a component that uses the fragment as view, and passes activity
 * results on to it. The back key is swallowed, so the user cannot leave the screen that way.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class CompleteUserInfoActivity extends TSActivity<CompleteUserInfoPresenter, CompleteUserInfoFragment> {
    @Override
    protected CompleteUserInfoFragment getFragment() {
        // The whole extras bundle from the launch intent becomes the fragment's arguments, so
        // launch must be given everything the fragment reads.
        CompleteUserInfoFragment completeUserInfoFragment=new CompleteUserInfoFragment().withArguments(getIntent().getExtras());
        return completeUserInfoFragment;
    }

    @Override
    protected void componentInject() {
        // The presenter module receives mContanierFragment as its view, so injection depends on
        // that field already holding the fragment.
        DaggerCompleteUserInfoComponent.builder().setAppComponent(AppApplication.AppComponentHolder.getAppComponent()).setCompleteUserInfoPresenterModule(new CompleteUserInfoPresenterModule(mContanierFragment)).build().inject(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    public static void launch(Context context, Bundle extra) {
        Intent intent = new Intent(context, CompleteUserInfoActivity.class);
        intent.putExtras(extra);
        context.startActivity(intent);
    }

    /**
     * super.onBackPressed is not called, so pressing back has no effect here.
     */
    @Override
    public void onBackPressed() {
        //禁止返回键
    }
}
