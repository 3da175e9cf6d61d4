/*
 * Models the shipping record of one order: its company, parcel number and tracking steps. It
 * passes between components as a Parcel holding the whole object as one JSON string, with the
 * nested company and steps included.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/** The shipping of an order: the express company, the parcel's number and its tracking (newest first). Parcelled as its JSON. */
public class ExpressInfoBean implements Parcelable, Serializable {
    private long id;
    private long order_id;
    private ExpressCompany company;
    private String number;
    private String created_at;
    private List<ExpressDetailBean> infos;

    public long getId() {
        return id;
    }

    public long getOrder_id() {
        return order_id;
    }

    public ExpressCompany getCompany() {
        return company;
    }

    public String getNumber() {
        return number;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * Null when the server sends no steps; otherwise the first element is the newest step.
     */
    public List<ExpressDetailBean> getInfos() {
        return infos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ExpressInfoBean> CREATOR = new Creator<ExpressInfoBean>() {
        @Override
        public ExpressInfoBean createFromParcel(Parcel in) {
            // Reads back the single string written by writeToParcel, using a default Gson, so both
            // sides must keep matching field names.
            return new Gson().fromJson(in.readString(), ExpressInfoBean.class);
        }

        @Override
        public ExpressInfoBean[] newArray(int size) {
            return new ExpressInfoBean[size];
        }
    };
}
