package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.zycx.shortvideo.media.VideoInfo;

import java.util.List;

/**
 * A post as it is sent to the server (api/v2/feeds, or with a title into the circle circle_id), kept
 * until it is published so that a failed post can be sent again. feed_mark names it on this device;
 * photos and videoInfo are the local files that become images and video once they are uploaded.
 */
public class SendDynamicDataBeanV2 {
    private Long feed_mark;
    private String title;
    private String feed_content;
    /** Price of the whole text, for a paid text post. */
    private Long amount;
    private List<StorageTaskBean> images;
    private Video video;
    private Long mall_order_id;
    private Long kown_order_id;
    private Long circle_id;
    private List<ImageBean> photos;
    private VideoInfo videoInfo;

    public Long getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(Long feed_mark) {
        this.feed_mark = feed_mark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public List<StorageTaskBean> getImages() {
        return images;
    }

    public void setImages(List<StorageTaskBean> images) {
        this.images = images;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public void setMall_order_id(Long mall_order_id) {
        this.mall_order_id = mall_order_id;
    }

    public void setKown_order_id(Long kown_order_id) {
        this.kown_order_id = kown_order_id;
    }

    public Long getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(Long circle_id) {
        this.circle_id = circle_id;
    }

    public List<ImageBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<ImageBean> photos) {
        this.photos = photos;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    /** An uploaded picture of the post: its stored file, and its price and paid way when it is paid. */
    public static class StorageTaskBean {
        private int id;
        private Long amount;
        private String type;
        /** "<width>x<height>" of the uploaded picture. */
        private String size;

        public StorageTaskBean(Long amount, String type) {
            this.amount = amount;
            this.type = type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }

    /** The uploaded video of the post: its file, its cover picture and its size. */
    public static class Video {
        private int video_id;
        private int cover_id;
        private int width;
        private int height;

        public void setVideo_id(int video_id) {
            this.video_id = video_id;
        }

        public void setCover_id(int cover_id) {
            this.cover_id = cover_id;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
