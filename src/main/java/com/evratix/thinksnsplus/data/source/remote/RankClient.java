package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.UserRankBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankContainerBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Rankings of circles and users by the coins they received in a period.
 */
public interface RankClient {
    /** type: 24hours, week, month or city (the circles of the city's users); limit null for all. */
    @GET("api/v2/ranks/circles")
    Observable<CircleRankContainerBean> getCircleRank(@Query("type") String type, @Query("city") String city,
                                                      @Query("limit") Integer limit);

    /**
     * Unlike getCircleRank, there is no limit and the answer is a plain list. A null city is left
     * out of the query.
     */
    @GET("api/v2/ranks/users")
    Observable<List<UserRankBean>> getUserRank(@Query("type") String type, @Query("city") String city);
}
