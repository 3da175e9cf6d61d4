package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.UploadTaskResult;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The server's file storage.
 */
public interface UploadClient {
    /** Stores the body (a file, sent with its content type) in the storage group. */
    @POST("api/v2/files")
    Observable<UploadTaskResult> upload(@Body RequestBody file, @Query("group") String group, @Query("allow_access") String allowAccess);
}
