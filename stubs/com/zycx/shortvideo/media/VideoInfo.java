/*
 * Stands in for the maker's short-video library (com.zycx.shortvideo), which no registry serves:
 * a video file on the device as the video screens pass it on (path, cover picture, size, length).
 */
package com.zycx.shortvideo.media;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoInfo implements Parcelable {
    private String path;
    private String cover;
    private int width;
    private int height;
    private long duration;

    public VideoInfo(String path, String cover, int width, int height, long duration) {
        this.path = path;
        this.cover = cover;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getCover() {
        return cover;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Length in milliseconds. */
    public long getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(cover);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(duration);
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in.readString(), in.readString(), in.readInt(), in.readInt(), in.readLong());
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
