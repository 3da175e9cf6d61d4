package com.evratix.thinksnsplus.data.beans;

/**
 * The result of a WeChat payment, posted on the EventBus tag "event_wx_pay_result": code 0 paid,
 * -2 cancelled by the user, anything else failed.
 */
public class WXPayResult {
    /**
     * Any code other than 0 or -2, including positive ones, counts as failed.
     */
    private final int code;

    public WXPayResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
