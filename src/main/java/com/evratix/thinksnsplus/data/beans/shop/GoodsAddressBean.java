/*
 * Models one shipping address with its contact, its province, city and county names, its detail
 * line and whether it is the default. It travels between components as a Parcel holding the
 * object's JSON.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.Serializable;

/** A shipping address of the signed-in user. Parcelled as its JSON. */
public class GoodsAddressBean implements Parcelable, Serializable {
    private int id;
    private String name;
    private String phone;
    /**
     * Province, city and county are held as names, not as area ids.
     */
    private String province;
    private String city;
    private String county;
    private String detail;
    private boolean is_default;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getDetail() {
        return detail;
    }

    public boolean isIs_default() {
        return is_default;
    }

    /**
     * is_default is the only field that can be changed after the address is built.
     */
    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One default-Gson JSON string carries all eight fields. createFromParcel reads back only
        // that single string, so nothing else may be written here.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<GoodsAddressBean> CREATOR = new Creator<GoodsAddressBean>() {
        @Override
        public GoodsAddressBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), GoodsAddressBean.class);
        }

        @Override
        public GoodsAddressBean[] newArray(int size) {
            return new GoodsAddressBean[size];
        }
    };
}
