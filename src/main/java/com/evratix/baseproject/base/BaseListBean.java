package com.evratix.baseproject.base;

import android.os.Parcel;
import android.os.Parcelable;

/** Base of list items: Parcelable, and tells the max id used to page after it. */
public abstract class BaseListBean implements Parcelable {
    public BaseListBean() {
    }

    protected BaseListBean(Parcel in) {
    }

    /** The id to ask the next page after this item with; null when it has none. */
    public Long getMaxId() {
        // The base has no paging id, so TSListFragment keeps its previous max id after a page of
        // these items.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
