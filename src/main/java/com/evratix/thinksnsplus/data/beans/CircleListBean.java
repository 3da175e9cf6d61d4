/*
 * A circle as the server lists it, passed between screens as a Parcelable or stored through
 * Serializable. writeToParcel and the Parcel constructor keep the same field order: id, name,
 * summary, logo, creator id, user count, then the two flags. The boxed ids go through writeValue
 * and readValue so that a null id survives the trip. The logo is nested as an Avatar parcelable.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A circle (a group of users that post together), with the signed-in user's place in it.
 */
public class CircleListBean implements Parcelable, Serializable {
    /**
     * Fixed, so serialized copies stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    private String summary;
    /**
     * Written and read through Avatar's own parcel code.
     */
    private Avatar logo;
    private Long creator_user_id;
    private int users_count;
    /** Whether the signed-in user is a member. */
    private boolean joined;
    /** Whether the signed-in user asked to join and waits for the creator's review. */
    private boolean applied;

    public CircleListBean() {
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public Avatar getLogo() {
        return logo;
    }

    public Long getCreator_user_id() {
        return creator_user_id;
    }

    public int getUsers_count() {
        return users_count;
    }

    public boolean isJoined() {
        return joined;
    }

    public boolean isApplied() {
        return applied;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the type, so a null Long is written and read back as null instead of
        // failing on unboxing.
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(summary);
        // The nested Avatar writes itself through its own writeToParcel; a null logo is allowed.
        dest.writeParcelable(logo, flags);
        dest.writeValue(creator_user_id);
        dest.writeInt(users_count);
        // Booleans go as bytes, 1 for true and 0 for false, because the parcel has no boolean
        // write here.
        dest.writeByte((byte) (joined ? 1 : 0));
        dest.writeByte((byte) (applied ? 1 : 0));
    }

    protected CircleListBean(Parcel in) {
        // readValue needs a class loader; the cast holds because only a Long or null was written
        // in this position.
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        summary = in.readString();
        // Avatar's class loader lets readParcelable find Avatar.CREATOR.
        logo = in.readParcelable(Avatar.class.getClassLoader());
        creator_user_id = (Long) in.readValue(Long.class.getClassLoader());
        users_count = in.readInt();
        // Any non-zero byte reads as true, which matches the 1 written for true.
        joined = in.readByte() != 0;
        applied = in.readByte() != 0;
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild circles and arrays of them from a
     * parcel.
     */
    public static final Creator<CircleListBean> CREATOR = new Creator<CircleListBean>() {
        @Override
        public CircleListBean createFromParcel(Parcel source) {
            return new CircleListBean(source);
        }

        @Override
        public CircleListBean[] newArray(int size) {
            return new CircleListBean[size];
        }
    };
}
