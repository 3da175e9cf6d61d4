/*
 * Hosts the send-post fragment. A caller starts it with the post's data as an Intent extra, the
 * fragment takes the activity's extras as its arguments, and the presenter component is built with
 * that fragment as its view.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;

/**
 * Sends a post: text, pictures (each may be paid) or a video, and what it reviews.
 */
public class SendDynamicActivity extends TSActivity<SendDynamicPresenter, SendDynamicFragment> {
    public static final String SEND_DYNAMIC_DATA = "send_dynamic_data";

    public static void startToSendDynamicActivity(Context context, SendDynamicDataBean sendDynamicDataBean) {
        Intent intent = new Intent(context, SendDynamicActivity.class);
        // The bean is stored under SEND_DYNAMIC_DATA, the key the fragment reads back with
        // getParcelable.
        intent.putExtra(SEND_DYNAMIC_DATA, sendDynamicDataBean);
        context.startActivity(intent);
    }

    @Override
    protected SendDynamicFragment getFragment() {
        // An activity started without extras still passes an empty Bundle, so the fragment has
        // arguments and falls back to a new data bean.
        return SendDynamicFragment.initFragment(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // Builds the component from the app-wide component and a module that holds the container
        // fragment as the view, then injects this activity's fields.
        DaggerSendDynamicPresenterComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new SendDynamicPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
