/*
 * Holds one shop goods item and carries it between Android components through a Parcel, and
 * through Java serialization. An instance is built empty, or rebuilt from a parcel by CREATOR,
 * which calls the protected constructor. writeToParcel and that constructor must handle the fields
 * in exactly the same order and with matching types. Photos travel as nested MediaBean parcels,
 * while user is carried by Java serialization inside the parcel. After construction only id,
 * liked, user and mall_order_id have setters.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.thinksnsplus.data.beans.Avatar;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods item of the shop. Prices are in fen; score is the part paid in the in-app currency. A limit
 * of 0 means no limit. liked: whether the signed-in user collected it.
 */
public class GoodsBean implements Parcelable, Serializable {
    /**
     * Kept fixed so Java serialization keeps accepting copies written by other builds, as long as
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed so a missing id stays null; writeValue and readValue carry that null through a parcel,
     * which a primitive long could not.
     */
    private Long id;
    private String category_id;
    private GoodsCategoriesBean category;
    private String title;
    private long price;
    private int score;
    private long market_price;
    private List<MediaBean> photos;
    private List<DynamicDetailBean.ImagesBean> content_images;
    private String top_text;
    private String bottom_text;
    private List<String> options;
    private List<String> remote_areas;
    private String buying_read;
    private int buy_limit_days;
    private int buy_limit_qty;
    private int order_min_qty;
    private int order_max_qty;
    /**
     * Goes into the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean liked;
    private UserInfoBean user;
    /** The order a review of this goods is posted for (set by the app, not sent by the server). */
    private Long mall_order_id;

    public GoodsBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public GoodsCategoriesBean getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public long getPrice() {
        return price;
    }

    public int getScore() {
        return score;
    }

    public long getMarket_price() {
        return market_price;
    }

    public List<MediaBean> getPhotos() {
        return photos;
    }

    public List<DynamicDetailBean.ImagesBean> getContent_images() {
        return content_images;
    }

    public String getTop_text() {
        return top_text;
    }

    public String getBottom_text() {
        return bottom_text;
    }

    public List<String> getOptions() {
        return options;
    }

    public List<String> getRemote_areas() {
        return remote_areas;
    }

    public String getBuying_read() {
        return buying_read;
    }

    public int getBuy_limit_days() {
        return buy_limit_days;
    }

    public int getBuy_limit_qty() {
        return buy_limit_qty;
    }

    public int getOrder_min_qty() {
        return order_min_qty;
    }

    public int getOrder_max_qty() {
        return order_max_qty;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public Long getMall_order_id() {
        return mall_order_id;
    }

    public void setMall_order_id(Long mall_order_id) {
        this.mall_order_id = mall_order_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here is matched by the read at the same position in GoodsBean(Parcel);
        // adding, dropping or moving a field on only one side shifts every later read and corrupts
        // the rebuilt object.
        dest.writeValue(id);
        dest.writeString(category_id);
        dest.writeParcelable(category, flags);
        dest.writeString(title);
        dest.writeLong(price);
        dest.writeInt(score);
        dest.writeLong(market_price);
        // writeTypedList accepts a null list, and createTypedArrayList then reads it back as null,
        // so a missing photo list stays null after a round trip rather than becoming empty.
        dest.writeTypedList(photos);
        dest.writeTypedList(content_images);
        dest.writeString(top_text);
        dest.writeString(bottom_text);
        dest.writeStringList(options);
        dest.writeStringList(remote_areas);
        dest.writeString(buying_read);
        dest.writeInt(buy_limit_days);
        dest.writeInt(buy_limit_qty);
        dest.writeInt(order_min_qty);
        dest.writeInt(order_max_qty);
        dest.writeByte(liked ? (byte) 1 : (byte) 0);
        // user is written with Java serialization rather than as a Parcelable, so UserInfoBean and
        // everything it holds must be Serializable or this write throws.
        dest.writeSerializable(user);
        dest.writeValue(mall_order_id);
    }

    /**
     * Reads back the fields in the order writeToParcel wrote them; CREATOR uses it to rebuild an
     * instance.
     */
    protected GoodsBean(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        category_id = in.readString();
        // Passing the class loader of GoodsCategoriesBean lets the parcel find that class when it
        // unpacks the nested object.
        category = in.readParcelable(GoodsCategoriesBean.class.getClassLoader());
        title = in.readString();
        price = in.readLong();
        score = in.readInt();
        market_price = in.readLong();
        photos = in.createTypedArrayList(MediaBean.CREATOR);
        content_images = in.createTypedArrayList(DynamicDetailBean.ImagesBean.CREATOR);
        top_text = in.readString();
        bottom_text = in.readString();
        options = in.createStringArrayList();
        remote_areas = in.createStringArrayList();
        buying_read = in.readString();
        buy_limit_days = in.readInt();
        buy_limit_qty = in.readInt();
        order_min_qty = in.readInt();
        order_max_qty = in.readInt();
        // Any nonzero byte counts as liked, which matches the 1 written for true.
        liked = in.readByte() != 0;
        user = (UserInfoBean) in.readSerializable();
        mall_order_id = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android's Parcelable contract looks up this public static field by name to rebuild GoodsBean
     * objects and arrays from a parcel.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            // Gives an array of nulls of the requested size, which the caller fills.
            return new GoodsBean[size];
        }
    };

    /** A photo of the goods: its stored image. */
    public static class MediaBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;

        private Avatar image;

        public MediaBean() {
        }

        public Avatar getImage() {
            return image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null image is written as a null marker, and readParcelable in the constructor
            // below returns null for it.
            dest.writeParcelable(image, flags);
        }

        protected MediaBean(Parcel in) {
            image = in.readParcelable(Avatar.class.getClassLoader());
        }

        public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
            @Override
            public MediaBean createFromParcel(Parcel source) {
                return new MediaBean(source);
            }

            @Override
            public MediaBean[] newArray(int size) {
                return new MediaBean[size];
            }
        };
    }
}
