/*
 * Holds one goods category as a plain data record with getters and setters, and carries it between
 * Android components through a Parcel or Java serialization. writeToParcel and the protected
 * Parcel constructor handle the same fifteen fields in the same order, so the two must always
 * change together. The framework reaches that constructor through the CREATOR field. The
 * 14-argument constructor fills every field except the selection flag.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.thinksnsplus.data.beans.Avatar;

import java.io.Serializable;

public class GoodsCategoriesBean implements Parcelable,Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 6689840115815661268L;

    /**
     * Boxed so a missing id stays null; writeValue and readValue keep that null across a parcel,
     * which writeLong could not.
     */
    private Long id;
    private String name;
    private int sort;
    private int selling_count;
    private int trashed_count;
    private int commodities_count;
    private String created_at;
    private String updated_at;
    private String deleted_at;
    private int user_selling_count;
    private int user_trashed_count;
    private int user_commodities_count;
    private int count_by_user_id;
    private Avatar icon;
    /**
     * Selection flag with no constructor argument, so the full constructor leaves it false. It is
     * still parcelled as the last byte, so a selected category stays selected after crossing a
     * Parcel.
     */
    private boolean choosed;

    public int getCommodities_count() {
        return commodities_count;
    }

    public int getCount_by_user_id() {
        return count_by_user_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public Avatar getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSelling_count() {
        return selling_count;
    }

    public int getSort() {
        return sort;
    }

    public int getTrashed_count() {
        return trashed_count;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_commodities_count() {
        return user_commodities_count;
    }

    public int getUser_selling_count() {
        return user_selling_count;
    }

    public int getUser_trashed_count() {
        return user_trashed_count;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public void setCommodities_count(int commodities_count) {
        this.commodities_count = commodities_count;
    }

    public void setCount_by_user_id(int count_by_user_id) {
        this.count_by_user_id = count_by_user_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setIcon(Avatar icon) {
        this.icon = icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelling_count(int selling_count) {
        this.selling_count = selling_count;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTrashed_count(int trashed_count) {
        this.trashed_count = trashed_count;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_commodities_count(int user_commodities_count) {
        this.user_commodities_count = user_commodities_count;
    }

    public void setUser_selling_count(int user_selling_count) {
        this.user_selling_count = user_selling_count;
    }

    public void setUser_trashed_count(int user_trashed_count) {
        this.user_trashed_count = user_trashed_count;
    }

    /**
     * Leaves the id, strings and icon null and every count at 0.
     */
    public GoodsCategoriesBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written by position with no keys. The Parcel constructor must read them in
        // exactly this sequence, or every later field shifts and gets the wrong value.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.sort);
        dest.writeInt(this.selling_count);
        dest.writeInt(this.trashed_count);
        dest.writeInt(this.commodities_count);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.deleted_at);
        dest.writeInt(this.user_selling_count);
        dest.writeInt(this.user_trashed_count);
        dest.writeInt(this.user_commodities_count);
        dest.writeInt(this.count_by_user_id);
        // writeParcelable records the Avatar's class name before its contents and accepts null, so
        // a category without an icon still round-trips.
        dest.writeParcelable(this.icon, flags);
        // Stored as one byte, 1 for true and 0 for false; the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.choosed ? (byte) 1 : (byte) 0);
    }

    protected GoodsCategoriesBean(Parcel in) {
        // readValue returns Object, so the cast restores the Long; a null written above comes back
        // as null here.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.sort = in.readInt();
        this.selling_count = in.readInt();
        this.trashed_count = in.readInt();
        this.commodities_count = in.readInt();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.deleted_at = in.readString();
        this.user_selling_count = in.readInt();
        this.user_trashed_count = in.readInt();
        this.user_commodities_count = in.readInt();
        this.count_by_user_id = in.readInt();
        // Avatar's class loader lets the Parcel locate the Avatar class named in the stream and
        // its CREATOR.
        this.icon = in.readParcelable(Avatar.class.getClassLoader());
        this.choosed = in.readByte() != 0;
    }

    /**
     * The framework looks up this exact static field name to rebuild instances. createFromParcel
     * delegates to the protected constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<GoodsCategoriesBean> CREATOR = new Creator<GoodsCategoriesBean>() {
        @Override
        public GoodsCategoriesBean createFromParcel(Parcel source) {
            return new GoodsCategoriesBean(source);
        }

        @Override
        public GoodsCategoriesBean[] newArray(int size) {
            return new GoodsCategoriesBean[size];
        }
    };

    /**
     * Copies each argument into its field as given, with no checks; choosed is not among them and
     * stays false.
     */
    public GoodsCategoriesBean(Long id, String name, int sort, int selling_count, int trashed_count, int commodities_count, String created_at, String updated_at, String deleted_at, int user_selling_count, int user_trashed_count, int user_commodities_count, int count_by_user_id, Avatar icon) {
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.selling_count = selling_count;
        this.trashed_count = trashed_count;
        this.commodities_count = commodities_count;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.user_selling_count = user_selling_count;
        this.user_trashed_count = user_trashed_count;
        this.user_commodities_count = user_commodities_count;
        this.count_by_user_id = count_by_user_id;
        this.icon = icon;
    }
}
