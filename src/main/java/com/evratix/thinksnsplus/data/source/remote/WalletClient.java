package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The wallet (money, in fen) and the points (currency) of the signed-in user: orders, recharges,
 * withdrawals, rewards, paid pins, coin tasks and invitations.
 */
public interface WalletClient {
    /** Wallet orders, newest first, older than the id after (0: the newest); action "income" or "expenses", or null for all. */
    @GET("api/v2/plus-pay/orders")
    Observable<List<RechargeSuccessBean>> getBillList(@Query("after") int after, @Query("action") String action);

    /** Points orders, as {@link #getBillList}. */
    @GET("api/v2/currency/orders")
    Observable<List<RechargeSuccessBean>> getIntegrationList(@Query("after") long after, @Query("action") String action);

    /**
     * Points settings of the server, e.g. for recharge and cashing.
     */
    @GET("api/v2/currency")
    Observable<IntegrationConfigBean> getIntegrationConfig();

    /** Asks to cash amount points; the points are taken at once. */
    @FormUrlEncoded
    @POST("api/v2/currency/cash")
    Observable<BaseJsonV2<Object>> withdrawIntegration(@Field("amount") long amount);

    /** Gives amount fen of the wallet to the user, for the user (type "user") or one of their items (type and source_id). */
    @FormUrlEncoded
    @POST("api/v2/users/{user_id}/rewards")
    Observable<BaseJsonV2<Object>> rewardUser(@Path("user_id") long userId, @Field("amount") long amount,
            @Field("type") String type, @Field("source_id") Long sourceId);

    /** Gives the user amount points of gifts, as {@link #rewardUser}. */
    @FormUrlEncoded
    @POST("api/v2/users/{user_id}/gifts")
    Observable<BaseJsonV2<Object>> rewardGifts(@Path("user_id") long userId, @Field("amount") long amount,
            @Field("type") String type, @Field("source_id") Long sourceId);

    /** Pins the item (type and id) on top for day days at amount points a day. */
    @FormUrlEncoded
    @POST("api/v2/currency-pinneds")
    Observable<BaseJsonV2<Object>> stickTop(@Field("type") String type, @Field("id") long id, @Field("amount") long amount,
            @Field("day") int day);

    /**
     * The coin tasks of the signed-in user.
     */
    @GET("api/v2/currency/tasks")
    Observable<List<ZhiyiTaskBean>> getTaskList();

    /**
     * Takes only a limit, with no offset or after, so the result cannot be paged.
     */
    @GET("api/v2/user/invites")
    Observable<InvitedBean> getInvitedUsers(@Query("limit") long limit);
}
