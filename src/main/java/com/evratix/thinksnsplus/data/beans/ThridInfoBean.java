package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A third-party (WeChat, QQ, Weibo) sign-in: the platform, its access token and the nickname it gave,
 * used to register an account for it or bind it to one.
 */
public class ThridInfoBean implements Parcelable {
    private final String provider;
    private final String access_token;
    private final String name;

    public ThridInfoBean(String provider, String access_token, String name) {
        this.provider = provider;
        this.access_token = access_token;
        this.name = name;
    }

    public String getProvider() {
        return provider;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the constructor call in createFromParcel.
        dest.writeString(provider);
        dest.writeString(access_token);
        dest.writeString(name);
    }

    public static final Creator<ThridInfoBean> CREATOR = new Creator<ThridInfoBean>() {
        @Override
        public ThridInfoBean createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the three reads fill provider,
            // access_token and name in the order writeToParcel wrote them. Reordering either side
            // swaps the values.
            return new ThridInfoBean(source.readString(), source.readString(), source.readString());
        }

        @Override
        public ThridInfoBean[] newArray(int size) {
            return new ThridInfoBean[size];
        }
    };
}
