/*
 * Hosts the fragment used to create a knowledge item and has two entry points. launch passes a
 * KownledgeBean under "bundle_kownledge", and launchForResult passes the request code under
 * "bundle_request_code". getFragment hands those extras to the fragment, and componentInject gives
 * that same fragment to the presenter module. Activity results and back presses are forwarded to
 * the fragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

public class CreateKownledgeActivity extends TSActivity<CreateKownledgePresenter, CreateKownledgeFragment> {

    public static void launch(Context context, KownledgeBean bean){
        Intent intent=new Intent(context, CreateKownledgeActivity.class);
        Bundle bundle=new Bundle();
        bundle.putParcelable("bundle_kownledge",bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * context is cast to Activity, so a non-Activity context throws ClassCastException; the code
     * is sent both as an extra and as the result request code.
     */
    public static void launchForResult(Context context, int requestCode){
        Intent intent=new Intent(context, CreateKownledgeActivity.class);
        intent.putExtra("bundle_request_code",requestCode);
        ((Activity) context).startActivityForResult(intent,requestCode);

    }
    @Override
    protected CreateKownledgeFragment getFragment() {
        return CreateKownledgeFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerCreateKownledgeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new CreateKownledgePresenterModule(mContanierFragment))
                .build()
                .inject(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the fragment receives results for requests started through the activity,
        // such as launchForResult.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity does not finish by itself; the fragment decides
        // what back does.
        mContanierFragment.onBackPressed();
    }
}
