/*
 * Receives the WeChat SDK's callback for a payment and passes its result code on EventBus, then
 * closes itself.
 */
package com.evratix.thinksnsplus.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * The WeChat app hands a payment's outcome to this screen: its code goes to the screens waiting for it on
 * the event_wx_pay_result tag.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Made with the app's WeChat app id; handleIntent uses it to read the intent and call onReq or
     * onResp on this activity.
     */
    private IWXAPI mWxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWxApi = WXAPIFactory.createWXAPI(this, UmengConfig.WEIXIN_APPID);
        mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery when the activity is reused.
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new WXPayResult(resp.errCode), "event_wx_pay_result");
        finish();
    }
}
