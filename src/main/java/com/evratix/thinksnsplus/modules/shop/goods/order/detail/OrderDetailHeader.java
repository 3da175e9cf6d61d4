/*
 * Inflates and fills the header of an order detail screen: delivery address, user, goods summary,
 * price, order number, time, remark and a waiting hint. The constructor inflates the layout, looks
 * up each view and attaches throttled click handlers. bindOrder then writes a GoodsOrderBean into
 * the views and stores it in orderBean. The click handlers read orderBean, so they rely on
 * bindOrder having run. The user name and avatar open the order's user in the personal center, and
 * the goods block opens the goods detail screen.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.ShopUtils;

import java.util.concurrent.TimeUnit;

public class OrderDetailHeader {

    private View rootView;
    private Context context;

    private TextView addressView;
    private TextView addressNameView;
    private UserAvatarView avatarView;

    private TextView nameView;

    private RelativeLayout goodsInfoLayout;
    private FilterImageView goodsImageView;
    private TextView goodsNameView;
    private TextView goodsOptionView;
    private TextView orderCountView;
    private TextView totalPriceView;

    private RelativeLayout orderInfoLayout;
    private TextView orderNumView;
    private TextView orderTimeView;
    private TextView orderMarkView;

    private TextView waitSalerSendView;
    private TextView orderMarkTitleView;

    /**
     * Set only by bindOrder and read by the click handlers to pick the user or goods to open.
     */
    private GoodsOrderBean orderBean;

    OrderDetailHeader(Context context) {
        this.context = context;
        // Inflated with no parent, so the layout params set next decide the size: full width, with
        // height wrapping the content.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_order_detail_header, null);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        addressView = (TextView) rootView.findViewById(com.ichinaceo.app.R.id.tv_address);
        addressNameView = (TextView) rootView.findViewById(R.id.tv_address_name);

        avatarView = (UserAvatarView) rootView.findViewById(R.id.iv_headpic);
        nameView = (TextView) rootView.findViewById(com.ichinaceo.app.R.id.tv_name);

        goodsInfoLayout = (RelativeLayout) rootView.findViewById(R.id.rl_goods_info);
        goodsImageView = (FilterImageView) rootView.findViewById(com.ichinaceo.app.R.id.iv_goods_pic);
        goodsNameView = (TextView) rootView.findViewById(com.ichinaceo.app.R.id.tv_goods_name);
        goodsOptionView = (TextView) rootView.findViewById(R.id.tv_goods_option);
        orderCountView = (TextView) rootView.findViewById(R.id.txt_order_count);
        totalPriceView = (TextView) rootView.findViewById(R.id.txt_total_price);

        orderInfoLayout = (RelativeLayout) rootView.findViewById(R.id.ll_order_info);
        orderNumView = (TextView) rootView.findViewById(R.id.txt_order_num);
        orderTimeView = (TextView) rootView.findViewById(R.id.txt_order_time);
        orderMarkView = (TextView) rootView.findViewById(R.id.txt_order_mark);
        waitSalerSendView = (TextView) rootView.findViewById(R.id.txt_wait_saler_send);
        orderMarkTitleView = (TextView)rootView.findViewById(R.id.txt_order_mark_title);
        bindClicks();
    }

    private void bindClicks() {
        // throttleFirst passes the first click and drops the rest for one second, so a double tap
        // opens one screen.
        RxView.clicks(nameView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> openUserFromName(v));

        RxView.clicks(avatarView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> openUserFromAvatar(v));

        RxView.clicks(goodsInfoLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> openGoodsDetail(v));
    }

    /**
     * Name and avatar clicks lead to the same place: the personal center of orderBean's user.
     */
    private void openUserFromName(Void v) {
        openPersonalCenter(context, orderBean.getUser());
    }

    private void openUserFromAvatar(Void v) {
        openPersonalCenter(context, orderBean.getUser());
    }

    private void openGoodsDetail(Void v) {
        startGoodsDetail(context, orderBean.getCommodity());
    }

    private void startGoodsDetail(Context context, GoodsBean data) {
        GoodsDetailActivity.Companion.start(context, data);
    }

    private void openPersonalCenter(Context context, UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }

    /**
     * Returns the root built in the constructor for the caller to place on screen.
     */
    View getView() {
        return rootView;
    }

    public Boolean isShopkeeper(GoodsOrderBean data) {
        // True only when the order's shopkeeper id matches the id AppApplication.getMyUserId
        // returns.
        if (data.getShopkeeper_id() == AppApplication.getMyUserId()) {
            return true;
        } else {
            return false;
        }
    }

    public void bindOrder(GoodsOrderBean data) {
        this.orderBean = data;

        // Joins the four address parts with no separator and turns null parts into empty text. For
        // example, province "A", city null, county "C" and detail "D" show as "ACD".
        addressView.setText((data.getAddress().getProvince() == null ? "" : data.getAddress().getProvince())
                + (data.getAddress().getCity() == null ? "" : data.getAddress().getCity())
                + (data.getAddress().getCounty() == null ? "" : data.getAddress().getCounty())
                + (data.getAddress().getDetail() == null ? "" : data.getAddress().getDetail()));
        addressNameView.setText(data.getAddress().getName() + " " + data.getAddress().getPhone());

        nameView.setText(data.getUser().getName());
        ImageUtils.loadCircleUserHeadPicWithBorder(data.getUser(), avatarView);

        // A commodity with no photos, or a null anywhere in the chain, lands in the catch. The
        // image is left unloaded and binding carries on.
        try {
            ImageUtils.loadImageDefault(goodsImageView, data.getCommodity().getPhotos().get(0).getImage().getUrl());
        }catch (NullPointerException | IndexOutOfBoundsException e){
            e.printStackTrace();
        }
        goodsNameView.setText(data.getCommodity().getTitle());
        // A quantity of 3 shows as "x 3".
        orderCountView.setText("x " + data.getQuantity());
        // Only a null option hides the view; an empty string keeps it visible with no text.
        if (data.getCommodity_option() == null) {
            goodsOptionView.setVisibility(View.GONE);
        } else {
            goodsOptionView.setVisibility(View.VISIBLE);
            goodsOptionView.setText(data.getCommodity_option());
        }
        // ShopUtils formats the amount and score together, using the gold name from
        // SystemRepository and the two colors.
        totalPriceView.setText(ShopUtils.convertDisplayPriceWithColorForOrder(
                context,
                data.getTotal_amount(),
                data.getTotal_score(),
                SystemRepository.getGoldName(context),
                R.color.colorW3,
                R.color.important_for_content));

        // created_at is converted from UTC to local time before formatting. The number combines
        // that time in digit form with the order id through the order_number_format string.
        orderNumView.setText(String.format(context.getString(R.string.order_number_format),
                TimeUtils.getStandardTimeWithNum(TimeUtils.utc2LocalLong(data.getCreated_at())), data.getId()));
        orderTimeView.setText(TimeUtils.getStandardTimeWithYeay(TimeUtils.utc2LocalLong(data.getCreated_at())));

        // The remark title and text are shown or hidden together, and only a null remark hides
        // them.
        if(data.getUser_remark() != null){
            orderMarkTitleView.setVisibility(View.VISIBLE);
            orderMarkView.setVisibility(View.VISIBLE);
            orderMarkView.setText(data.getUser_remark());
        }else {
            orderMarkTitleView.setVisibility(View.GONE);
            orderMarkView.setVisibility(View.GONE);
        }

        // The buyer sees a waiting hint until the seller has sent an express
        if(!isShopkeeper(data) && (orderBean.getExpresses_count() == 0)){
            waitSalerSendView.setVisibility(View.VISIBLE);
        }else {
            waitSalerSendView.setVisibility(View.GONE);
        }
    }
}
