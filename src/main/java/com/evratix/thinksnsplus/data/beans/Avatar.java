/*
 * Image data parsed from server JSON (the key "mime" fills imgMimeType). It can travel between
 * screens as a Parcelable or be written by Java serialization. writeToParcel writes url, vendor,
 * node, mime type, width and height in that order, and the Parcel constructor reads them back in
 * the same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A stored image as the server sends it: its address, the storage node it is kept under, where it is
 * hosted (vendor), its type and size.
 */
public class Avatar implements Parcelable, Serializable {
    /**
     * Fixed, so serialized copies stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private String url;
    private String vendor;
    private String node;
    @SerializedName("mime")
    private String imgMimeType;
    /**
     * Stays 0 when the server omits it.
     */
    private int width;
    private int height;

    public Avatar() {
    }

    public String getUrl() {
        return url;
    }

    public String getVendor() {
        return vendor;
    }

    public String getNode() {
        return node;
    }

    public String getImgMimeType() {
        return imgMimeType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(vendor);
        dest.writeString(node);
        dest.writeString(imgMimeType);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    /**
     * Reads in the order written; a string that was written as null comes back null.
     */
    protected Avatar(Parcel in) {
        url = in.readString();
        vendor = in.readString();
        node = in.readString();
        imgMimeType = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild single Avatars and arrays of
     * them.
     */
    public static final Creator<Avatar> CREATOR = new Creator<Avatar>() {
        @Override
        public Avatar createFromParcel(Parcel source) {
            return new Avatar(source);
        }

        @Override
        public Avatar[] newArray(int size) {
            return new Avatar[size];
        }
    };
}
