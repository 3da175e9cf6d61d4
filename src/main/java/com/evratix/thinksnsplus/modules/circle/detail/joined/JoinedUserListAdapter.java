/*
 * Renders circle members as grid cells with avatar and name. A cell whose user is null or has no
 * user id is the invite cell: it shows the invite icon and text, and tapping it opens the invite
 * list for the current circle. Once a circle is set, the member whose id equals its creator id
 * gets a gold owner label before the name and a different avatar border. Every other member shows
 * the plain name. Tapping a real member opens their personal center, at most once per second.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.circle.invite.CircleInviteUserListActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Describe 加入圈子用户列表
 */
public class JoinedUserListAdapter extends CommonAdapter<UserInfoBean>{
    /**
     * Null until setCircleInfo is called; while null, no owner is highlighted and the invite
     * screen is started with a null circle.
     */
    private CircleListBean circleInfo;
    public JoinedUserListAdapter(Context context, int layoutId, List<UserInfoBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * 邀请的用户不合法（自身UserId为空）
     * @param userInfoBean
     * @return
     */
    private boolean isEmptyUser(UserInfoBean userInfoBean) {
        // Matches the placeholder UserInfoBean that the list fragment inserts at the top, as long
        // as it carries no user id.
        return userInfoBean == null || userInfoBean.getUser_id() == null;
    }
    private void bindItem(final ViewHolder holder, final UserInfoBean userInfoBean, final int position) {
        UserAvatarView iv_headpic = holder.getView(R.id.iv_headpic);
        // Set on every bind so recycled cells lose the owner border; the owner branch below
        // overrides it.
        iv_headpic.getIvAvatar().setBackgroundResource(R.drawable.user_avatar_border_circle_white);
        /* 点击事件处理 开始*/
        RxView.clicks(holder.getConvertView())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onUserClicked(userInfoBean, aVoid));
        /* 点击事件处理 结束*/
        if (isEmptyUser(userInfoBean)) {
            Glide.with(mContext)
                    .load(R.mipmap.ico_cirle_invite)
                    .placeholder(R.mipmap.ico_cirle_invite)
                    .into(iv_headpic.getIvAvatar());
            holder.setText(com.ichinaceo.app.R.id.tv_name, mContext.getString(com.evratix.thinksnsplus.R.string.invite));
        } else {
            // User ids are compared with equals, so two separate boxed ids with the same value
            // still match.
            if (this.circleInfo != null && this.circleInfo.getCreator_user_id().equals(userInfoBean.getUser_id())) {
                TextView tv_name = holder.getTextView(com.ichinaceo.app.R.id.tv_name);
                setOwnerHighlightText(tv_name, mContext.getString(R.string.circle_owner_spec), mContext.getString(R.string.circle_owner_spec) + userInfoBean.getName());
                iv_headpic.getIvAvatar().setBackgroundResource(R.drawable.user_avatar_border_circle);
            } else {
                holder.setText(com.ichinaceo.app.R.id.tv_name, userInfoBean.getName());
            }
            ImageUtils.loadUserHead(userInfoBean, iv_headpic,false);
        }

    }

    private void onUserClicked(UserInfoBean userInfoBean, Void aVoid) {
        openUserOrInvite(getContext(), userInfoBean);
    }
    /**
     * Wraps every occurrence of toClick in angle brackets for ColorPhrase. With label L and name
     * Ann, "LAnn" becomes "<L>Ann", and the bracketed part is drawn in circle_gold_color and the
     * rest in colorW2.
     */
    private void setOwnerHighlightText(TextView tv_name, String toClick, String allMsg) {
        tv_name.setText(ColorPhrase.from(allMsg.replace(String.valueOf(toClick), "<" + String.valueOf(toClick) + ">"))
                .withSeparator("<>")
                .innerColor(ContextCompat.getColor(mContext, R.color.circle_gold_color))
                .outerColor(ContextCompat.getColor(mContext, R.color.colorW2))
                .format());
    }

    /**
     * Package-private; the list fragment calls it from getAdapter only when it has a circle bean.
     */
    void setCircleInfo(CircleListBean circleInfo) {
        this.circleInfo = circleInfo;
    }

    @Override
    protected void convert(ViewHolder holder, UserInfoBean userInfoBean, int position) {
        bindItem(holder, userInfoBean, position);
    }

    /**
     * 打开个人中心或者邀请人页面
     *
     * @param context
     * @param userInfoBean
     */
    private void openUserOrInvite(Context context, UserInfoBean userInfoBean) {
        // Uses the same emptiness test as binding, so the cell that shows the invite icon is the
        // one that opens the invite screen.
        if (isEmptyUser(userInfoBean)) {
            // 邀请
            CircleInviteUserListActivity
                    .Companion
                    .start(context, circleInfo);

        } else {
            // 跳转到个人中心页面
            PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
        }
    }
}
