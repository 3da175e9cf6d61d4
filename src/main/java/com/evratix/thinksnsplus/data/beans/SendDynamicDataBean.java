package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.zycx.shortvideo.media.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * What the send-post screen starts with: the kind of post, the pictures or the video picked for it,
 * the goods or knowledge it reviews, and the circle it goes into.
 */
public class SendDynamicDataBean implements Parcelable {
    /** dynamicType: pictures and text, text only, video. */
    public static final int PHOTO_TEXT_DYNAMIC = 0;
    public static final int TEXT_ONLY_DYNAMIC = 1;
    public static final int VIDEO_TEXT_DYNAMIC = 2;
    /** dynamicBelong: a post of the user's own feed. */
    public static final int NORMAL_DYNAMIC = 0;

    private int dynamicBelong;
    private int dynamicType;
    private List<ImageBean> dynamicPrePhotos;
    private VideoInfo videoInfo;
    private GoodsBean goodsBean;
    private KownledgeBean mKownledgeBean;
    private CircleListBean circleListBean;

    public SendDynamicDataBean() {
    }

    public int getDynamicBelong() {
        return dynamicBelong;
    }

    public void setDynamicBelong(int dynamicBelong) {
        this.dynamicBelong = dynamicBelong;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public List<ImageBean> getDynamicPrePhotos() {
        return dynamicPrePhotos;
    }

    public void setDynamicPrePhotos(List<ImageBean> dynamicPrePhotos) {
        this.dynamicPrePhotos = dynamicPrePhotos;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public GoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(GoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public KownledgeBean getmKownledgeBean() {
        return mKownledgeBean;
    }

    public void setmKownledgeBean(KownledgeBean kownledgeBean) {
        mKownledgeBean = kownledgeBean;
    }

    public CircleListBean getCircleListBean() {
        return circleListBean;
    }

    public void setCircleListBean(CircleListBean circleListBean) {
        this.circleListBean = circleListBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dynamicBelong);
        dest.writeInt(dynamicType);
        dest.writeSerializable(dynamicPrePhotos == null ? null : new ArrayList<>(dynamicPrePhotos));
        dest.writeParcelable(videoInfo, flags);
        dest.writeParcelable(goodsBean, flags);
        dest.writeSerializable(mKownledgeBean);
        dest.writeParcelable(circleListBean, flags);
    }

    @SuppressWarnings("unchecked")
    protected SendDynamicDataBean(Parcel in) {
        dynamicBelong = in.readInt();
        dynamicType = in.readInt();
        dynamicPrePhotos = (List<ImageBean>) in.readSerializable();
        videoInfo = in.readParcelable(VideoInfo.class.getClassLoader());
        goodsBean = in.readParcelable(GoodsBean.class.getClassLoader());
        mKownledgeBean = (KownledgeBean) in.readSerializable();
        circleListBean = in.readParcelable(CircleListBean.class.getClassLoader());
    }

    public static final Creator<SendDynamicDataBean> CREATOR = new Creator<SendDynamicDataBean>() {
        @Override
        public SendDynamicDataBean createFromParcel(Parcel source) {
            return new SendDynamicDataBean(source);
        }

        @Override
        public SendDynamicDataBean[] newArray(int size) {
            return new SendDynamicDataBean[size];
        }
    };
}
