package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;
import android.graphics.BitmapFactory;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.common.base.BaseJsonV2;
import com.evratix.common.utils.DrawableProvider;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.zycx.shortvideo.media.VideoInfo;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Publishes posts in the background. The post waits in the feed cache as sending while its pictures
 * are compressed and uploaded (or its video and cover are uploaded) and it is sent; then it is
 * published, with the server's id, or failed, with the reason. Its send data stays until it is
 * published, so that a failed post can be sent again. Each outcome is posted on the event bus.
 */
public class BackgroundTaskHandler {
    /** A post of this user changed its state (the bean is the cached post). */
    public static final String EVENT_SEND_DYNAMIC_TO_LIST = "event_send_dynamic_to_List";
    /** A post was published (orders that it reviews count as reviewed). */
    public static final String EVENT_SEND_DYNAMIC_TO_UPDATE_ORDER_LIST = "event_send_dynamic_to_update_order_list";
    /**
     * Storage group for every picture, video and cover uploaded here.
     */
    private static final String UPLOAD_GROUP = "public";
    /**
     * Replaced by getInstance when the app component's Application changes.
     */
    private static BackgroundTaskHandler sInstance;

    Application mContext;
    CommonClient mCommonClient;
    BackgroundRequestTaskBeanGreenDaoImpl mBackgroundRequestTaskBeanGreenDao;
    SystemRepository mSystemRepository;
    BaseDynamicRepository mSendDynamicRepository;
    UpLoadRepository mUpLoadRepository;
    SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2Dao;
    AllAdvertListBeanGreenDaoImpl mAllAdvertLIstBeanGreendo;
    RealAdvertListBeanGreenDaoImpl mRealAdvertListBeanGreenDao;
    BaseMessageRepository mMessageRepository;
    /**
     * Built from the injected mContext, so it can only be created after inject runs.
     */
    private final DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanGreenDao;

    private BackgroundTaskHandler() {
        // Fills the package-visible fields. mContext must be set here before the DAO below is
        // made.
        AppApplication.AppComponentHolder.getAppComponent().inject(this);
        mDynamicDetailBeanGreenDao = new DynamicDetailBeanGreenDaoImpl(mContext);
    }

    /** The handler of the running app. */
    public static synchronized BackgroundTaskHandler getInstance() {
        // A handler bound to a different Application is dropped and rebuilt, so its injected
        // fields belong to the running app.
        if (sInstance == null || sInstance.mContext != AppApplication.AppComponentHolder.getAppComponent().Application()) {
            sInstance = new BackgroundTaskHandler();
        }
        return sInstance;
    }

    /** Sends the post cached under this feed mark, with the send data kept for it. */
    public void sendDynamic(Long feedMark) {
        // Both caches must hold this feed mark, or the lines below throw.
        SendDynamicDataBeanV2 sendData = mSendDynamicDataBeanV2Dao.getSingleDataFromCache(feedMark);
        DynamicDetailBean dynamic = mDynamicDetailBeanGreenDao.getSingleDataFromCache(feedMark);
        dynamic.setState(DynamicDetailBean.SEND_ING);
        // Saved and announced before any upload, so lists show the post as sending at once. A post
        // with video info uploads its video; any other post uploads its pictures, which may be
        // none.
        saveAndTell(dynamic);
        (sendData.getVideoInfo() != null ? uploadVideo(sendData) : uploadImages(sendData))
                .flatMap(data -> {
                    // The send data is saved with what the uploads wrote into it, so a failed post
                    // is retried from that state.
                    mSendDynamicDataBeanV2Dao.insertOrReplace(data);
                    return mSendDynamicRepository.sendDynamicV2(data);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<BaseJsonV2<Long>>() {
                    @Override
                    protected void onSuccess(BaseJsonV2<Long> result) {
                        // The send data is deleted only here, so every failure keeps it for
                        // another try.
                        dynamic.setId(result.getData());
                        dynamic.setState(DynamicDetailBean.SEND_SUCCESS);
                        dynamic.setSendFailMessage(null);
                        mSendDynamicDataBeanV2Dao.deleteSingleCache(feedMark);
                        saveAndTell(dynamic);
                        // Posted after the list event, with the post already holding the server's
                        // id.
                        EventBus.getDefault().post(dynamic, EVENT_SEND_DYNAMIC_TO_UPDATE_ORDER_LIST);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        failed(dynamic, message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // String.valueOf turns a null message into "null" instead of passing null
                        // on.
                        failed(dynamic, String.valueOf(throwable.getMessage()));
                    }
                });
    }

    /**
     * The cached send data is left in place so the post can be sent again.
     */
    private void failed(DynamicDetailBean dynamic, String message) {
        dynamic.setState(DynamicDetailBean.SEND_ERROR);
        dynamic.setSendFailMessage(message);
        saveAndTell(dynamic);
    }

    /**
     * Every state change is written to the cache before listeners hear of it.
     */
    private void saveAndTell(DynamicDetailBean dynamic) {
        mDynamicDetailBeanGreenDao.insertOrReplace(dynamic);
        EventBus.getDefault().post(dynamic, EVENT_SEND_DYNAMIC_TO_LIST);
    }

    /**
     * Compresses the pictures (GIFs stay as they are; each picture's path becomes the compressed file),
     * uploads them and puts the stored files with their sizes into the post's images (a circle post's
     * images take the stored files alone).
     */
    @SuppressWarnings("unchecked")
    private Observable<SendDynamicDataBeanV2> uploadImages(SendDynamicDataBeanV2 sendData) {
        List<ImageBean> photos = sendData.getPhotos();
        // With no pictures, the send data goes on unchanged and nothing is uploaded.
        if (photos == null || photos.isEmpty()) {
            return Observable.just(sendData);
        }
        // fromCallable defers this work until subscription, so it runs on the io scheduler chosen
        // in sendDynamic.
        return Observable.fromCallable(() -> ImageCompress.createBuilder(mContext).k(photos).e(ImageCompress.MAX_SIZE)
                .b(new ImageCompress.Filter() {
                    @Override
                    public boolean a(String path) {
                        return true;
                    }

                    @Override
                    public boolean isAcceptedImage(ImageBean imageBean) {
                        return !"image/gif".equals(imageBean.getImgMimeType());
                    }
                }).d())
                .flatMap(files -> {
                    // Width and height of picture i sit at 2i and 2i+1, so three pictures need six
                    // slots.
                    int[] sizes = new int[photos.size() * 2];
                    List<Observable<UploadTaskResult>> uploads = new ArrayList<>();
                    for (int i = 0; i < photos.size(); i++) {
                        // Read from the same path that is uploaded, so each size matches its file.
                        BitmapFactory.Options options = DrawableProvider.getPicsWHByFile(photos.get(i).getImgUrl());
                        sizes[2 * i] = options.outWidth;
                        sizes[2 * i + 1] = options.outHeight;
                        uploads.add(mUpLoadRepository.doUpLoadFileTask(photos.get(i).getImgUrl(), UPLOAD_GROUP, null));
                    }
                    // zip waits for every upload and keeps their order, so result i belongs to
                    // picture i, and one failed upload fails the whole send. A post with a circle
                    // id records stored ids only; other posts also record sizes.
                    return Observable.zip(uploads, results -> (List) Arrays.asList(results))
                            .map(sendData.getCircle_id() != null ? new PostPublishFunc(this, sendData.getImages())
                                    : new ImagePublishFunc(this, sizes, sendData.getImages()));
                })
                .map(images -> sendData);
    }

    /** The i-th stored file and the i-th picture size go into the i-th image of the post. */
    public void applyImageUploadResult(int[] sizes, List<SendDynamicDataBeanV2.StorageTaskBean> images, List<UploadTaskResult> results) {
        // Walks the results, so images must have at least as many entries as there were uploads.
        // For example, sizes {640, 480} become "640x480".
        for (int i = 0; i < results.size(); i++) {
            images.get(i).setId(results.get(i).getId());
            images.get(i).setSize(sizes[2 * i] + "x" + sizes[2 * i + 1]);
        }
    }

    /** The i-th upload's stored file goes into the i-th image of a circle post; an upload without a stored file fails the send. */
    public void applyPostUploadResult(List<SendDynamicDataBeanV2.StorageTaskBean> images, List<UploadTaskResult> results) {
        for (int i = 0; i < results.size(); i++) {
            // An id of 0 or below throws, which ends the send as an error.
            if (results.get(i).getId() <= 0) {
                throw new IllegalStateException(mContext.getString(R.string.dynamic_picture_not_stored));
            }
            images.get(i).setId(results.get(i).getId());
        }
    }

    /**
     * Uploads the video, then its cover (when it has one); a post whose video is up already (sent
     * before and failed) goes out as it is.
     */
    private Observable<SendDynamicDataBeanV2> uploadVideo(SendDynamicDataBeanV2 sendData) {
        VideoInfo videoInfo = sendData.getVideoInfo();
        // The video step and the cover step share one Video object, so the cover id lands in the
        // same video placed into the send data.
        SendDynamicDataBeanV2.Video video = new SendDynamicDataBeanV2.Video();
        // The video is uploaded before the cover; a failure of either fails the send.
        return mUpLoadRepository.doUpLoadFileTask(videoInfo.getPath(), UPLOAD_GROUP, null)
                .map(new VideoPublishFunc(videoInfo, new int[]{videoInfo.getWidth(), videoInfo.getHeight()}, video, sendData))
                .flatMap(data -> videoInfo.getCover() == null ? Observable.just((SendDynamicDataBeanV2) data)
                        : mUpLoadRepository.doUpLoadFileTask(videoInfo.getCover(), UPLOAD_GROUP, null).map(cover -> {
                            video.setCover_id(cover.getId());
                            return (SendDynamicDataBeanV2) data;
                        }))
                .map(new VideoSendFunc(videoInfo, sendData));
    }

    /** The stored video and its size go into the post. */
    static void applyVideoUploadResult(VideoInfo videoInfo, int[] sizes, SendDynamicDataBeanV2.Video video,
                                       SendDynamicDataBeanV2 sendData, UploadTaskResult result) {
        // sizes holds the width first, then the height.
        video.setVideo_id(result.getId());
        video.setWidth(sizes[0]);
        video.setHeight(sizes[1]);
        sendData.setVideo(video);
    }

    /** Video and cover are up: the post no longer needs the local video, so sending it again uploads nothing. */
    static void applyVideoSendData(VideoInfo videoInfo, SendDynamicDataBeanV2 sendData, SendDynamicDataBeanV2 uploaded) {
        // sendDynamic chooses the path by getVideoInfo, so a later send of this data no longer
        // goes through uploadVideo.
        sendData.setVideoInfo(null);
    }

    /** Answer of a request the handler makes for a screen. */
    public interface OnNetResponseCallBack {
    }
}
