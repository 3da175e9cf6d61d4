package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Question-and-answer topics.
 */
public interface QAClient {
    /** Topics in order of id, after the topic id after. */
    @GET("api/v2/question-topics")
    Observable<List<QATopicListBean>> getQATopicList(@Query("after") Long after, @Query("limit") Integer limit);

    /**
     * The topic id is a string here, while the list pages by a Long id.
     */
    @GET("api/v2/question-topics/{topic}")
    Observable<QATopicListBean> getQATopicDetail(@Path("topic") String topicId);
}
