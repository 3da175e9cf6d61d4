/*
 * Holds one shop order: buyer and shopkeeper ids, the ordered commodity, score and amount
 * breakdowns, payment details, delivery address and remarks. BaseListBean's own state is parcelled
 * before this class's fields, and the order id is reported through getMaxId. getCommodity copies
 * the order's user into the commodity when the commodity has none, so callers reading the
 * commodity's user see a value even when only the order carried it. Parcel writing and reading
 * follow one fixed field order that must stay in step.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;

import java.io.Serializable;

/**
 * @Describe 商品订单
 */
public class GoodsOrderBean extends BaseListBean implements Serializable, Parcelable {

    private static final long serialVersionUID = -4089612321222451495L;
    /**
     * Primitive, so an absent id reads as 0 rather than null; getMaxId boxes this value and
     * therefore never returns null.
     */
    private long id;
    private long user_id;
    /**
     * Gson fills this field from either the JSON key user or the key shopkeeper, so both response
     * shapes land in the same UserInfoBean.
     */
    @SerializedName(value = "user", alternate = "shopkeeper")
    private UserInfoBean user;
    private long commodity_id;
    private GoodsBean commodity;
    private long shopkeeper_id;
    private int quantity;
    /**
     * Score and amount values are stored as given; no method in this class derives one from
     * another.
     */
    private long total_score;
    private long shop_score;
    private long tax_score;
    private long total_amount;
    private long shop_amount;
    private long tax_amount;
    private long pay_balance;
    private long pay_amount;
    private String trade_no;
    private String pay_method;
    private WXPayInfo pay_data;
    private String paid_at;
    private String updated_at;
    private String created_at;
    private GoodsAddressBean address;
    private long comment_id;
    private String commodity_option;
    private String user_remark;
    private long expresses_count;

    public GoodsAddressBean getAddress() {
        return address;
    }

    public long getComment_id() {
        return comment_id;
    }

    public GoodsBean getCommodity() {
        // Reading the commodity can change it. When the commodity exists and has no user, the
        // order's user is attached to it. An existing commodity user is left alone, and a null
        // commodity is returned unchanged.
        if (commodity != null) {
            // Once a non-null user has been attached, later calls skip this step. If the order's
            // user is itself null, the commodity's user stays null and the check simply runs again
            // on the next call.
            if (commodity.getUser() == null) {
                commodity.setUser(user);
            }
        }
        return commodity;
    }

    public long getCommodity_id() {
        return commodity_id;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public String getCreated_at() {
        return created_at;
    }

    public long getExpresses_count() {
        return expresses_count;
    }

    public long getId() {
        return id;
    }

    /**
     * Supplies the order id as the list's maximum id, boxed from the primitive field.
     */
    @Override
    public Long getMaxId() {
        return id;
    }

    public String getPaid_at() {
        return paid_at;
    }

    public long getPay_amount() {
        return pay_amount;
    }

    public long getPay_balance() {
        return pay_balance;
    }

    public WXPayInfo getPay_data() {
        return pay_data;
    }

    public String getPay_method() {
        return pay_method;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getShop_amount() {
        return shop_amount;
    }

    public long getShop_score() {
        return shop_score;
    }

    public long getShopkeeper_id() {
        return shopkeeper_id;
    }

    public long getTax_amount() {
        return tax_amount;
    }

    public long getTax_score() {
        return tax_score;
    }

    public long getTotal_amount() {
        return total_amount;
    }

    public long getTotal_score() {
        return total_score;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setAddress(GoodsAddressBean address) {
        this.address = address;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }

    public void setCommodity(GoodsBean commodity) {
        this.commodity = commodity;
    }

    public void setCommodity_id(long commodity_id) {
        this.commodity_id = commodity_id;
    }

    public void setCommodity_option(String commodity_option) {
        this.commodity_option = commodity_option;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setExpresses_count(long expresses_count) {
        this.expresses_count = expresses_count;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPaid_at(String paid_at) {
        this.paid_at = paid_at;
    }

    public void setPay_amount(long pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPay_balance(long pay_balance) {
        this.pay_balance = pay_balance;
    }

    public void setPay_data(WXPayInfo pay_data) {
        this.pay_data = pay_data;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setShop_amount(long shop_amount) {
        this.shop_amount = shop_amount;
    }

    public void setShop_score(long shop_score) {
        this.shop_score = shop_score;
    }

    public void setShopkeeper_id(long shopkeeper_id) {
        this.shopkeeper_id = shopkeeper_id;
    }

    public void setTax_amount(long tax_amount) {
        this.tax_amount = tax_amount;
    }

    public void setTax_score(long tax_score) {
        this.tax_score = tax_score;
    }

    public void setTotal_amount(long total_amount) {
        this.total_amount = total_amount;
    }

    public void setTotal_score(long total_score) {
        this.total_score = total_score;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    /**
     * Leaves all numbers at 0 and all object fields null.
     */
    public GoodsOrderBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its fields first. The Parcel constructor calls super(in) first for
        // the same reason, so both sides consume the stream in one order.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeLong(this.user_id);
        // The user goes through Java serialization rather than Parcelable, so UserInfoBean must be
        // Serializable and must be read back with readSerializable.
        dest.writeSerializable(this.user);
        dest.writeLong(this.commodity_id);
        // writeParcelable accepts null, so an order without an embedded commodity still
        // round-trips; the same holds for pay_data and address below.
        dest.writeParcelable(this.commodity, flags);
        dest.writeLong(this.shopkeeper_id);
        dest.writeInt(this.quantity);
        dest.writeLong(this.total_score);
        dest.writeLong(this.shop_score);
        dest.writeLong(this.tax_score);
        dest.writeLong(this.total_amount);
        dest.writeLong(this.shop_amount);
        dest.writeLong(this.tax_amount);
        dest.writeLong(this.pay_balance);
        dest.writeLong(this.pay_amount);
        dest.writeString(this.trade_no);
        dest.writeString(this.pay_method);
        dest.writeParcelable(this.pay_data, flags);
        dest.writeString(this.paid_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.created_at);
        dest.writeParcelable(this.address, flags);
        dest.writeLong(this.comment_id);
        dest.writeString(this.commodity_option);
        dest.writeString(this.user_remark);
        dest.writeLong(this.expresses_count);
    }

    protected GoodsOrderBean(Parcel in) {
        super(in);
        // Reads each field in the exact order writeToParcel wrote it; any added field needs a
        // matching write and read at the same position.
        this.id = in.readLong();
        this.user_id = in.readLong();
        // The cast restores the type from readSerializable; a null user written above comes back
        // as null.
        this.user = (UserInfoBean) in.readSerializable();
        this.commodity_id = in.readLong();
        // GoodsBean's class loader lets the Parcel find the commodity class and its CREATOR;
        // WXPayInfo and GoodsAddressBean are handled the same way below.
        this.commodity = in.readParcelable(GoodsBean.class.getClassLoader());
        this.shopkeeper_id = in.readLong();
        this.quantity = in.readInt();
        this.total_score = in.readLong();
        this.shop_score = in.readLong();
        this.tax_score = in.readLong();
        this.total_amount = in.readLong();
        this.shop_amount = in.readLong();
        this.tax_amount = in.readLong();
        this.pay_balance = in.readLong();
        this.pay_amount = in.readLong();
        this.trade_no = in.readString();
        this.pay_method = in.readString();
        this.pay_data = in.readParcelable(WXPayInfo.class.getClassLoader());
        this.paid_at = in.readString();
        this.updated_at = in.readString();
        this.created_at = in.readString();
        this.address = in.readParcelable(GoodsAddressBean.class.getClassLoader());
        this.comment_id = in.readLong();
        this.commodity_option = in.readString();
        this.user_remark = in.readString();
        this.expresses_count = in.readLong();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }

    /**
     * Required static field through which the framework rebuilds orders. createFromParcel runs the
     * protected constructor, which first lets BaseListBean read its own part.
     */
    public static final Creator<GoodsOrderBean> CREATOR = new Creator<GoodsOrderBean>() {
        @Override
        public GoodsOrderBean createFromParcel(Parcel source) {
            return new GoodsOrderBean(source);
        }

        @Override
        public GoodsOrderBean[] newArray(int size) {
            return new GoodsOrderBean[size];
        }
    };
}
