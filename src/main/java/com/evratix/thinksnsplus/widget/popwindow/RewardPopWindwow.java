/*
 * Builds a bottom-anchored gift picker: a four-column grid of gifts, a balance line that opens the
 * recharge screen, and a confirm button. The constructor resolves the gift list from the builder,
 * then from SystemRepository, then falls back to an empty list, and initView wires every view.
 * Tapping a cell updates shared selection state (position plus mSelectGiftList) and the total
 * shown on the confirm button. The confirm tap hands that selection to OnSureClickListener.
 * Instances come from builder() and TBuilder.build(), which fixes the layout resource.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.trycatch.mysnackbar.ScreenUtil;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.SkinUtils;
import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class RewardPopWindwow extends CustomPopupWindow {

    /**
     * Index of the currently selected gift, with -1 meaning nothing has been tapped yet. The first
     * tap uses this value as its signal to create mSelectGiftList and enable the confirm button.
     */
    private int position = -1;

    private List<GiftBean> mGiftList;

    private CommonAdapter<GiftBean> adapter;

    /**
     * Holds one entry per tap on the selected gift, so its size is both the count badge and the
     * price multiplier. It stays null until the first item tap, so a confirm tap before any
     * selection passes null to the listener.
     */
    private List<GiftBean> mSelectGiftList;

    private OnSureClickListener mOnSureClickListener;

    /**
     * Currency label appended after every price and total; only the builder's goldName() sets it.
     */
    private String mGoldName;

    public RewardPopWindwow(TBuilder builder) {
        super(builder);
        this.mGiftList = builder.mGiftList;
        this.mGoldName = builder.mGoldName;
        this.mOnSureClickListener = builder.mOnSureClickListener;
        if (mGiftList == null) {
            mGiftList = SystemRepository.getGiftList();
        }
        // Covers the repository also returning null. The empty list keeps the adapter and the
        // mGiftList.get() calls working on a real list, and the grid simply shows no cells.
        if (mGiftList == null) {
            mGiftList = new ArrayList<>();
            Log.e("reward", "gif info not config");
        }
        initView();
    }

    public static TBuilder builder() {
        return new TBuilder();
    }

    private void initView() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The window takes the screen height minus 70dp converted to pixels, leaving a strip of
        // the activity visible above it.
        setHeight(DeviceUtils.getScreenHeight(mActivity) - ConvertUtils.dp2px(mActivity, 70));
        RecyclerView recyclerView = (RecyclerView) mContentView.findViewById(R.id.rv_gifts);
        TextView tv_reward = (TextView) mContentView.findViewById(R.id.tv_reward);
        TextView tv_recharge = (TextView) mContentView.findViewById(R.id.tv_recharge);
        ImageView iv_cancle = (ImageView) mContentView.findViewById(R.id.iv_cancle);
        View v_navagator_height = (View) mContentView.findViewById(R.id.v_navagator_height);
        tv_reward.setText(R.string.reward);

        // The bottom spacer is sized to the navigation bar so the buttons sit above it; without a
        // bar it shrinks to 1 pixel rather than 0.
        if (ScreenUtil.isNavigationBarExist(mActivity)) {
            int padding = DeviceUtils.getNavigationBarHeight(mContentView.getContext().getApplicationContext());
            v_navagator_height.getLayoutParams().height = padding;
        } else {
            v_navagator_height.getLayoutParams().height = 1;
        }

        // Balance text is formatted from the gold name and the user's current score. It is set
        // plain here, then replaced by the spannable version below.
        String goldName = mActivity.getString(R.string.current_catcoins, mGoldName, AppApplication.getUserScore());
        tv_recharge.setText(goldName);
        // The whole TextView opens the recharge screen. The span below only colors its tail, and
        // its own onClick does nothing.
        tv_recharge.setOnClickListener((v -> {
            Intent intent = new Intent(mActivity, IntegrationRechargeActivity.class);
            mActivity.startActivity(intent);
        }));
        // highlight the trailing three characters as the recharge link
        SpannableStringBuilder spannableString = new SpannableStringBuilder(goldName);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(SkinUtils.getColor(R.color.themeColor));
                ds.setUnderlineText(false);
            }
        }, goldName.length() - 3, goldName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_recharge.setText(spannableString);
        // LinkMovementMethod routes touches on the text to the ClickableSpan.
        tv_recharge.setMovementMethod(LinkMovementMethod.getInstance());

        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));

        // Each cell shows the gift name and its price followed by the gold name. Gifts with an
        // icon load it through Glide at a spacing_big_large square size; gifts without one get a
        // bundled default image.
        recyclerView.setAdapter(adapter = new CommonAdapter<GiftBean>(mActivity, R.layout.item_reward_gift, mGiftList) {
            @Override
            protected void convert(ViewHolder holder, GiftBean gift, int position) {
                holder.setText(R.id.tv_gitf_type, gift.getName());
                holder.setText(R.id.tv_gitf_amount, ConvertUtils.numberConvert(gift.getPrice()) + mGoldName);
                if (gift.getIcon() != null) {
                    Glide.with(iv_cancle.getContext())
                            .load(ImageUtils
                                    .getImageResizeUrl(gift.getIcon().getVendor(), gift.getIcon().getUrl(),
                                            holder.getConvertView().getResources().getDimensionPixelOffset
                                                    (R.dimen.spacing_big_large),
                                            holder.getConvertView().getResources().getDimensionPixelOffset
                                                    (R.dimen.spacing_big_large), 100))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.shape_default_image)
                            .error(R.drawable.shape_default_error_image)
                            .into(holder.getImageViwe(R.id.iv_gift_icon));
                } else {
                    holder.getImageViwe(R.id.iv_gift_icon).setImageResource(R.mipmap.ico_catreward_gift);
                }

            }
        });


        // The listener keeps the last tapped cell's background and count views so the next tap can
        // reset them before highlighting the new cell.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            View bgView = null;
            TextView countView = null;

            // Returns one link rule that paints every run of digits white with no underline; empty
            // text yields an empty list.
            private List<Link> setLink(String link_text) {
                List<Link> links = new ArrayList<>();
                if (!TextUtils.isEmpty(link_text)) {
                    Link normal = new Link(Pattern.compile("\\d+"))
                            .setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                            .setUnderlined(false)
                            .setTextColorOfHighlightedLink(ContextCompat
                                    .getColor(mActivity, R.color.white));
                    links.add(normal);
                }
                return links;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int

                    position) {
                // Clears the previous highlight first. Tapping the same cell again clears it and
                // then immediately highlights it again.
                if (bgView != null) {
                    bgView.setBackground(null);
                }
                if (countView != null) {
                    countView.setVisibility(View.GONE);
                }
                View childView = holder.itemView;
                bgView = (View) childView.findViewById(R.id.ff_container);
                countView = (TextView) childView.findViewById(R.id.tv_count);
                countView.setVisibility(View.VISIBLE);
                bgView.setBackgroundResource(R.drawable.shape_reward_item_bg);


                // On the very first tap this creates the list and enables the confirm button.
                // Because position is assigned here, the check below is false and nothing gets
                // cleared.
                if (RewardPopWindwow.this.position == -1) {
                    mSelectGiftList = new ArrayList<>();
                    RewardPopWindwow.this.position = position;
                    tv_reward.setEnabled(true);

                }

                // Switching to another gift restarts the count, while repeated taps on the same
                // gift accumulate. Example: tapping gift A (price 10) three times gives size 3 and
                // a total of 30; tapping gift B (price 5) next clears the list, giving size 1 and
                // a total of 5.
                if (RewardPopWindwow.this.position != position) {
                    mSelectGiftList.clear();
                }

                mSelectGiftList.add(mGiftList.get(position));
                RewardPopWindwow.this.position = position;
                // The total is list size times the tapped gift's price. This holds because the
                // list only ever contains one gift repeated.
                String g = mActivity.getString(mSelectGiftList.isEmpty() ? R.string.reward : R.string.reward_circle,
                        mSelectGiftList.size() * mGiftList.get(position).getPrice()) + mGoldName;
                tv_reward.setText(g);
                ConvertUtils.stringLinkConvert(tv_reward, setLink(g), true);
                countView.setText(String.valueOf(mSelectGiftList.size()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // throttleFirst accepts a tap, then drops further taps for one second, so a quick double
        // tap calls onSureClick only once.
        RxView.clicks(tv_reward).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                aVoid -> {
                    if (mOnSureClickListener != null) {
                        mOnSureClickListener.onSureClick(mSelectGiftList);
                    }
                }
        );
        RxView.clicks(iv_cancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                aVoid -> {
                    hide();
                }
        );


    }

    /**
     * Receives the selection on confirm: one gift repeated once per tap, or null if nothing was
     * chosen.
     */
    public interface OnSureClickListener {
        void onSureClick(List<GiftBean> giftBean);
    }

    /**
     * Each override calls the base setter and returns TBuilder, so chaining keeps the subtype and
     * the gift-specific setters stay reachable.
     */
    public static final class TBuilder extends Builder {

        private List<GiftBean> mGiftList;
        private String mGoldName;
        private OnSureClickListener mOnSureClickListener;

        public TBuilder setOnSureClickListener(OnSureClickListener onSureClickListener) {
            mOnSureClickListener = onSureClickListener;
            return this;
        }

        public TBuilder bindGifts(List<GiftBean> giftList) {
            mGiftList = giftList;
            return this;
        }

        public TBuilder goldName(String name) {
            mGoldName = name;
            return this;
        }


        @Override
        public TBuilder contentView(@LayoutRes int res) {
            super.contentView(res);
            return this;
        }

        @Override
        public TBuilder width(int width) {
            super.width(width);
            return this;
        }

        @Override
        public TBuilder height(int height) {
            super.height(height);
            return this;
        }

        @Override
        public TBuilder isFocus(boolean isFocus) {
            super.isFocus(isFocus);
            return this;
        }

        @Override
        public TBuilder backgroundDrawable(Drawable backgroundDrawable) {
            super.backgroundDrawable(backgroundDrawable);
            return this;
        }

        @Override
        public TBuilder backgroundAlpha(float alpha) {
            super.backgroundAlpha(alpha);
            return this;
        }

        @Override
        public TBuilder animationStyle(@StyleRes int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        @Override
        public TBuilder customListener(CustomPopupWindowListener customListener) {
            super.customListener(customListener);
            return this;
        }

        @Override
        public TBuilder parentView(View parentView) {
            super.parentView(parentView);
            return this;
        }

        @Override
        public TBuilder isWrap(boolean isWrap) {
            super.isWrap(isWrap);
            return this;
        }

        @Override
        public TBuilder with(Activity activity) {
            super.with(activity);
            return this;
        }

        @Override
        public TBuilder isOutsideTouch(boolean isOutsideTouch) {
            super.isOutsideTouch(isOutsideTouch);
            return this;
        }

        @Override
        public RewardPopWindwow build() {
            // build() overwrites contentViewId and isWrap, so earlier contentView() or isWrap()
            // calls have no effect on this window.
            contentViewId = R.layout.ppw_for_reward;
            isWrap = true;
            return new RewardPopWindwow(this);
        }
    }

    @Override
    public void show() {
        // Calling show() while already visible dismisses the window instead of showing it again.
        if (isShowing()) {
            dismiss();
            return;
        }
        setWindowAlpha(mAlpha);

        // Anchored at bottom-center. Without a parent view, the popup's own content view is passed
        // as the anchor.
        if (mParentView == null) {
            showAtLocation(mContentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            showAtLocation(mParentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

}
