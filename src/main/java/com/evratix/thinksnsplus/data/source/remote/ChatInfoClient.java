package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Group chats on the app server: their names, pictures and members (the messages go through the chat SDK).
 */
public interface ChatInfoClient {
    /** The groups the signed-in user is in. */
    @GET("api/v2/im/groups")
    Observable<List<ChatGroupBean>> getGroups();

    /**
     * Fetches one group. Group ids are strings, while member ids are long user ids.
     */
    @GET("api/v2/im/groups/{id}")
    Observable<ChatGroupBean> getGroupInfo(@Path("id") String groupId);

    /** Body: "name" and "members" (user ids; the signed-in user owns the group). */
    @POST("api/v2/im/groups")
    Observable<ChatGroupBean> createGroup(@Body Map<String, Object> group);

    /** Body: "name" and/or "avatar". */
    @PATCH("api/v2/im/groups/{id}")
    Observable<ChatGroupBean> updateGroup(@Path("id") String groupId, @Body Map<String, Object> fields);

    /** Body: "members" (user ids). */
    @POST("api/v2/im/groups/{id}/members")
    Observable<ChatGroupBean> addGroupMembers(@Path("id") String groupId, @Body Map<String, Object> members);

    /**
     * Removes one member by user id. The answer is read as a ChatGroupBean, while deleteGroup's
     * answer is read as a bare Object.
     */
    @DELETE("api/v2/im/groups/{id}/members/{user}")
    Observable<ChatGroupBean> removeGroupMember(@Path("id") String groupId, @Path("user") long userId);

    /** The owner dissolves the group; a member leaves it. */
    @DELETE("api/v2/im/groups/{id}")
    Observable<Object> deleteGroup(@Path("id") String groupId);
}
