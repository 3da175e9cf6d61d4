package com.evratix.thinksnsplus.service.backgroundtask;

import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.zycx.shortvideo.media.VideoInfo;

import rx.functions.Func1;

/**
 * Hands the upload result and the captured video data to
 * BackgroundTaskHandler.applyVideoUploadResult, then emits sendData in place of the upload result.
 */
public final class VideoPublishFunc implements Func1 {
  public final VideoInfo videoInfo;
  
  public final int[] sizes;
  
  public final SendDynamicDataBeanV2.Video video;
  
  public final SendDynamicDataBeanV2 sendData;
  
  public VideoPublishFunc(VideoInfo videoInfo, int[] sizes, SendDynamicDataBeanV2.Video video, SendDynamicDataBeanV2 sendData) {
    this.videoInfo = videoInfo;
    this.sizes = sizes;
    this.video = video;
    this.sendData = sendData;
  }
  
  @Override
  public final Object call(Object result) {
    // Throws ClassCastException if upstream emits anything other than an UploadTaskResult.
    BackgroundTaskHandler.applyVideoUploadResult(videoInfo, sizes, video, sendData, (UploadTaskResult) result);
    return sendData;
  }
}
