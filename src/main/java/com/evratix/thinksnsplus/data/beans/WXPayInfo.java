/*
 * Carries the pay fields returned for one order and passes them between Android components as a
 * Parcel. There are only getters, so values come in through deserialization or through the Parcel
 * constructor. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The server's pay data for an order: the WeChat prepay fields (a PayReq is built from them); for Alipay
 * orders, sign holds the order string handed to the Alipay SDK.
 */
public class WXPayInfo implements Parcelable, Serializable {
    private String partnerid;
    private String prepayid;
    private String packagestr;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackagestr() {
        return packagestr;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the six strings in a fixed order: partnerid, prepayid, packagestr, noncestr,
        // timestamp, sign. A null field is written as null and read back as null.
        dest.writeString(partnerid);
        dest.writeString(prepayid);
        dest.writeString(packagestr);
        dest.writeString(noncestr);
        dest.writeString(timestamp);
        dest.writeString(sign);
    }

    /**
     * Reads the fields back in exactly the order they were written. A new field must go in at the
     * same position on both sides, or every later field shifts onto the wrong name.
     */
    protected WXPayInfo(Parcel in) {
        partnerid = in.readString();
        prepayid = in.readString();
        packagestr = in.readString();
        noncestr = in.readString();
        timestamp = in.readString();
        sign = in.readString();
    }

    public static final Creator<WXPayInfo> CREATOR = new Creator<WXPayInfo>() {
        @Override
        public WXPayInfo createFromParcel(Parcel source) {
            return new WXPayInfo(source);
        }

        @Override
        public WXPayInfo[] newArray(int size) {
            return new WXPayInfo[size];
        }
    };
}
