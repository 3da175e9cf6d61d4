package com.evratix.thinksnsplus.service.backgroundtask;

import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.zycx.shortvideo.media.VideoInfo;

import rx.functions.Func1;

/**
 * Passes the upstream SendDynamicDataBeanV2 to BackgroundTaskHandler.applyVideoSendData with the
 * captured data. It emits the captured sendData even when upstream emits a different object.
 */
public final class VideoSendFunc implements Func1 {
  public final VideoInfo videoInfo;
  
  public final SendDynamicDataBeanV2 sendData;
  
  public VideoSendFunc(VideoInfo videoInfo, SendDynamicDataBeanV2 sendData) {
    this.videoInfo = videoInfo;
    this.sendData = sendData;
  }
  
  @Override
  public final Object call(Object result) {
    BackgroundTaskHandler.applyVideoSendData(videoInfo, sendData, (SendDynamicDataBeanV2) result);
    return sendData;
  }
}
