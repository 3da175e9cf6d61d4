/*
 * Turns a post being composed into a local post marked as sending, stores it with its send data,
 * and hands the send to the background task handler. sendDynamicV2 copies the following into a
 * DynamicDetailBean: the text, the price, the pictures with their paid settings, an optional
 * video, goods, knowledge and one optional topic. The feed_mark links that bean to the stored
 * SendDynamicDataBeanV2 and is the only value the background task receives. The view is told the
 * send is complete right after the hand-off, without waiting on it.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;
import com.zycx.shortvideo.media.VideoInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SendDynamicPresenter extends AppBasePresenter<SendDynamicContract.View> implements SendDynamicContract.Presenter {
    @Inject
    SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao;

    public SendDynamicPresenter(SendDynamicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sendDynamicV2(SendDynamicDataBeanV2 sendData, SendDynamicDataBean dynamicData) {
        DynamicDetailBean dynamic = new DynamicDetailBean();
        dynamic.setFeed_mark(sendData.getFeed_mark());
        dynamic.setUser_id(AppApplication.getMyUserId());
        dynamic.setUserInfoBean(AppApplication.getCurrentLoginAuth().getUser());
        dynamic.setFeed_content(sendData.getFeed_content());
        dynamic.setAmount(sendData.getAmount() == null ? 0 : sendData.getAmount());
        List<DynamicDetailBean.ImagesBean> images = new ArrayList<>();
        // getPhotos() must not be null, or the loop throws; an empty list gives the post an empty
        // image list.
        for (ImageBean photo : sendData.getPhotos()) {
            DynamicDetailBean.ImagesBean image = new DynamicDetailBean.ImagesBean();
            image.setImgUrl(photo.getImgUrl());
            image.setWidth(photo.getWidth());
            image.setHeight(photo.getHeight());
            // A picture gets a price and type only when it has a toll with a type name; otherwise
            // both stay unset on its ImagesBean.
            if (photo.getToll() != null && photo.getToll().getTollTypeName() != null) {
                image.setAmount(photo.getToll().getToll_money());
                image.setType(photo.getToll().getTollTypeName());
            }
            images.add(image);
        }
        dynamic.setImages(images);
        VideoInfo videoInfo = sendData.getVideoInfo();
        if (videoInfo != null) {
            dynamic.setVideo(new DynamicDetailBean.Video(videoInfo.getPath(), videoInfo.getCover(), videoInfo.getWidth(), videoInfo.getHeight()));
        }
        dynamic.setCommodity(dynamicData.getGoodsBean());
        dynamic.setKnowledge(dynamicData.getmKownledgeBean());
        // Without a circle the topics are left unset rather than set to an empty list.
        if (dynamicData.getCircleListBean() != null) {
            dynamic.setTopics(Collections.singletonList(dynamicData.getCircleListBean()));
        }
        dynamic.setState(DynamicDetailBean.SEND_ING);
        // Both records are written before the background task is given the feed_mark, so both are
        // already stored when it starts.
        new DynamicDetailBeanGreenDaoImpl(mContext).insertOrReplace(dynamic);
        mSendDynamicDataBeanV2GreenDao.insertOrReplace(sendData);
        BackgroundTaskHandler.getInstance().sendDynamic(sendData.getFeed_mark());
        mRootView.sendDynamicComplete();
    }
}
