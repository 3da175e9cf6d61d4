package com.evratix.thinksnsplus.data.source.repository

import android.content.Context
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.remote.UploadClient
import com.evratix.thinksnsplus.service.backgroundtask.ImageCompress
import okhttp3.MediaType
import okhttp3.RequestBody
import rx.Observable
import rx.schedulers.Schedulers
import java.io.File
import java.net.URLConnection
import javax.inject.Inject

/**
 * Sends files to the server's storage; a picture may be compressed first.
 */
class UpLoadRepository @Inject constructor(serviceManager: ServiceManager) {
    /**
     * Taken once from the ServiceManager; both uploads use it.
     */
    private val mUploadClient: UploadClient = serviceManager.uploadClient

    /** Uploads the file as it is into the storage group; the result names it on the server. */
    fun doUpLoadFileTask(filePath: String, group: String?, allowAccess: String?): Observable<UploadTaskResult> {
        val file = File(filePath)
        // Guessed from the file name's extension, so "a.jpg" gives "image/jpeg". An unknown or
        // missing extension falls back to a generic binary type.
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        // No scheduler is set here, so a direct caller must choose its own thread.
        return mUploadClient.upload(RequestBody.create(MediaType.parse(type), file), group, allowAccess)
    }

    /** Compresses the picture (files under the compressor's least size stay as they are), then uploads it. */
    fun doUpLoadImageTaskWithCompress(context: Context, filePath: String, group: String?, allowAccess: String?): Observable<UploadTaskResult> =
            Observable.fromCallable { ImageCompress.createBuilder(context).c(filePath).absolutePath }
                    .flatMap { doUpLoadFileTask(it, group, allowAccess) }
                    .subscribeOn(Schedulers.io())
}
