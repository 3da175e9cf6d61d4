package com.evratix.thinksnsplus.data.beans.request.shop;

/**
 * A goods order as it is sent to the server. pay_method is the third-party channel (Alipay_AopApp,
 * WechatPay_App); without one the order is paid from the balance and points. is_orig_price buys at the
 * market price, with no points and no buy limits.
 */
public class CreatOrderRequestBean {
    public Long commodity_id;
    /**
     * A primitive long, so it is sent as 0 when no address is set.
     */
    public long address_id;
    public int quantity;
    public String user_remark;
    public String commodity_option;
    public boolean is_orig_price;
    public Integer pay_score;
    public String pay_method;
}
