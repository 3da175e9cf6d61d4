package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Pay orders: an order for a channel ("AlipayOrder" or "WechatOrder"), an amount in fen and an order
 * type, and the check of an Alipay result.
 */
public interface BillClient {
    /**
     * amount is in fen: 1 yuan is sent as 100. The answer is read as a string, so call this with
     * the Alipay channel.
     */
    @FormUrlEncoded
    @POST("api/v2/pay/orders")
    Observable<BaseJsonV2<String>> getAliPayStr(@Field("channel") String channel, @Field("amount") double amount, @Field("type") int type);

    /**
     * Same path as getAliPayStr, but the answer is read as WXPayInfo, so call this with the Wechat
     * channel.
     */
    @FormUrlEncoded
    @POST("api/v2/pay/orders")
    Observable<BaseJsonV2<WXPayInfo>> getWXPayStr(@Field("channel") String channel, @Field("amount") double amount, @Field("type") int type);

    @FormUrlEncoded
    @POST("api/v2/pay/alipay/verify")
    Observable<BaseJsonV2<String>> aliPayVerify(@Field("memo") String memo, @Field("result") String result, @Field("resultStatus") String resultStatus);
}
