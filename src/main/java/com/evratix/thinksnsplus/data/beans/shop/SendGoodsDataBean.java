/*
 * Collects the inputs of one goods listing and carries them between Android components through a
 * Parcel or Java serialization. The inputs are category, photos, title, prices, descriptive texts,
 * purchase limits and area lists. Every field is a boxed number, Boolean, String or list, so an
 * unset field stays null rather than taking a primitive default. Photos and content images each
 * appear twice: once as SendMediaBean items or strings, and once as GoodsBean.MediaBean or
 * DynamicDetailBean.ImagesBean objects. The nested SendMediaBean pairs an image string with an
 * optional video string and supplies the CREATOR the outer class uses to rebuild its photos list.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.io.Serializable;
import java.util.List;

public class SendGoodsDataBean implements Serializable, Parcelable {

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 3111957418081107137L;

    /**
     * Boxed so null can mean not set; writeValue keeps that null through a Parcel.
     */
    private Integer user_id;
    private Integer category_id;
    private List<SendMediaBean> photos;
    private String  title;
    private Integer price;
    private Integer score;
    private Integer market_price;
    private String top_text;
    private String bottom_text;
    private List<String> content_images;
    private Boolean deleted;
    private List<String> options;
    private Boolean topped;
    private Boolean category_topped;
    private Long    goodsId;

    /**
     * Each of these four limits is independent and may be null; no method here compares them with
     * one another.
     */
    private Integer buy_limit_days;
    private Integer buy_limit_qty;
    private Integer order_min_qty;
    private Integer order_max_qty;

    private String buying_read;
    private List<String> remote_areas;

    /**
     * Counterparts of photos and content_images holding GoodsBean.MediaBean and
     * DynamicDetailBean.ImagesBean objects. Both are parcelled last, after remote_areas.
     */
    private List<GoodsBean.MediaBean> netPhotos;
    private List<DynamicDetailBean.ImagesBean> netContentImages;

    public String getBottom_text() {
        return bottom_text;
    }

    public Integer getBuy_limit_days() {
        return buy_limit_days;
    }

    public Integer getBuy_limit_qty() {
        return buy_limit_qty;
    }

    public String getBuying_read() {
        return buying_read;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public Boolean getCategory_topped() {
        return category_topped;
    }

    public List<String> getContent_images() {
        return content_images;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public Integer getMarket_price() {
        return market_price;
    }

    public List<DynamicDetailBean.ImagesBean> getNetContentImages() {
        return netContentImages;
    }

    public List<GoodsBean.MediaBean> getNetPhotos() {
        return netPhotos;
    }

    public List<String> getOptions() {
        return options;
    }

    public Integer getOrder_max_qty() {
        return order_max_qty;
    }

    public Integer getOrder_min_qty() {
        return order_min_qty;
    }

    public List<SendMediaBean> getPhotos() {
        return photos;
    }

    public Integer getPrice() {
        return price;
    }

    public List<String> getRemote_areas() {
        return remote_areas;
    }

    public Integer getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public String getTop_text() {
        return top_text;
    }

    public Boolean getTopped() {
        return topped;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setBottom_text(String bottom_text) {
        this.bottom_text = bottom_text;
    }

    public void setBuy_limit_days(Integer buy_limit_days) {
        this.buy_limit_days = buy_limit_days;
    }

    public void setBuy_limit_qty(Integer buy_limit_qty) {
        this.buy_limit_qty = buy_limit_qty;
    }

    public void setBuying_read(String buying_read) {
        this.buying_read = buying_read;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public void setCategory_topped(Boolean category_topped) {
        this.category_topped = category_topped;
    }

    public void setContent_images(List<String> content_images) {
        this.content_images = content_images;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public void setMarket_price(Integer market_price) {
        this.market_price = market_price;
    }

    public void setNetContentImages(List<DynamicDetailBean.ImagesBean> netContentImages) {
        this.netContentImages = netContentImages;
    }

    public void setNetPhotos(List<GoodsBean.MediaBean> netPhotos) {
        this.netPhotos = netPhotos;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setOrder_max_qty(Integer order_max_qty) {
        this.order_max_qty = order_max_qty;
    }

    public void setOrder_min_qty(Integer order_min_qty) {
        this.order_min_qty = order_min_qty;
    }

    public void setPhotos(List<SendMediaBean> photos) {
        this.photos = photos;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setRemote_areas(List<String> remote_areas) {
        this.remote_areas = remote_areas;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop_text(String top_text) {
        this.top_text = top_text;
    }

    public void setTopped(Boolean topped) {
        this.topped = topped;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    /**
     * Leaves every field null, including all lists.
     */
    public SendGoodsDataBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The format is positional with no keys, so the Parcel constructor must read the same
        // fields in this exact order. writeValue tags each boxed value with its type, so null
        // numbers and Booleans survive.
        dest.writeValue(this.user_id);
        dest.writeValue(this.category_id);
        // writeTypedList writes the size, or -1 for a null list, then each element's own
        // writeToParcel output without class names. createTypedArrayList reverses this and yields
        // null for -1.
        dest.writeTypedList(this.photos);
        dest.writeString(this.title);
        dest.writeValue(this.price);
        dest.writeValue(this.score);
        dest.writeValue(this.market_price);
        dest.writeString(this.top_text);
        dest.writeString(this.bottom_text);
        // writeStringList keeps element order and a null list, and createStringArrayList rebuilds
        // an ArrayList from it. options and remote_areas use the same pair.
        dest.writeStringList(this.content_images);
        dest.writeValue(this.deleted);
        dest.writeStringList(this.options);
        dest.writeValue(this.topped);
        dest.writeValue(this.category_topped);
        dest.writeValue(this.goodsId);
        dest.writeValue(this.buy_limit_days);
        dest.writeValue(this.buy_limit_qty);
        dest.writeValue(this.order_min_qty);
        dest.writeValue(this.order_max_qty);
        dest.writeString(this.buying_read);
        dest.writeStringList(this.remote_areas);
        dest.writeTypedList(this.netPhotos);
        dest.writeTypedList(this.netContentImages);
    }

    protected SendGoodsDataBean(Parcel in) {
        // Each cast restores the boxed type that readValue returns as Object. If the read order
        // drifts from the write order, a cast fails with ClassCastException or a value lands in
        // the wrong field.
        this.user_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.category_id = (Integer) in.readValue(Integer.class.getClassLoader());
        // The element CREATOR is required because typed lists carry no class names; an empty list
        // comes back as an empty ArrayList.
        this.photos = in.createTypedArrayList(SendMediaBean.CREATOR);
        this.title = in.readString();
        this.price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score = (Integer) in.readValue(Integer.class.getClassLoader());
        this.market_price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.top_text = in.readString();
        this.bottom_text = in.readString();
        this.content_images = in.createStringArrayList();
        this.deleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.options = in.createStringArrayList();
        this.topped = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.category_topped = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.goodsId = (Long) in.readValue(Long.class.getClassLoader());
        this.buy_limit_days = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buy_limit_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.order_min_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.order_max_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buying_read = in.readString();
        this.remote_areas = in.createStringArrayList();
        // Relies on the CREATOR fields of GoodsBean.MediaBean and DynamicDetailBean.ImagesBean,
        // whose own write order decides what is read here.
        this.netPhotos = in.createTypedArrayList(GoodsBean.MediaBean.CREATOR);
        this.netContentImages = in.createTypedArrayList(DynamicDetailBean.ImagesBean.CREATOR);
    }

    /**
     * The framework looks up this exact static field name; createFromParcel delegates to the
     * protected constructor above.
     */
    public static final Creator<SendGoodsDataBean> CREATOR = new Creator<SendGoodsDataBean>() {
        @Override
        public SendGoodsDataBean createFromParcel(Parcel source) {
            return new SendGoodsDataBean(source);
        }

        @Override
        public SendGoodsDataBean[] newArray(int size) {
            return new SendGoodsDataBean[size];
        }
    };

    /**
     * One photo entry: an image string plus an optional video string. It implements both
     * Serializable and Parcelable, so it can travel inside either form of the outer bean.
     */
    public static class SendMediaBean implements Serializable, Parcelable {

        /**
         * Sets only the image; video stays null until setVideo is called.
         */
        public SendMediaBean(String image) {
            this.image = image;
        }

        private String image;
        private String video;

        public String getImage() {
            return image;
        }

        public String getVideo() {
            return video;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Image then video, the order in which the Parcel constructor reads them back; a null
            // string round-trips as null.
            dest.writeString(this.image);
            dest.writeString(this.video);
        }

        protected SendMediaBean(Parcel in) {
            this.image = in.readString();
            this.video = in.readString();
        }

        /**
         * Used by the outer constructor's createTypedArrayList to rebuild the photos list element
         * by element.
         */
        public static final Creator<SendMediaBean> CREATOR = new Creator<SendMediaBean>() {
            @Override
            public SendMediaBean createFromParcel(Parcel source) {
                return new SendMediaBean(source);
            }

            @Override
            public SendMediaBean[] newArray(int size) {
                return new SendMediaBean[size];
            }
        };
    }
}
