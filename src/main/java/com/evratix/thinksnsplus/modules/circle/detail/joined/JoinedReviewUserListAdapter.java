/*
 * Binds pending join requests into rows showing the applicant's name and avatar. Tapping anywhere
 * on a row opens that applicant's personal center. Tapping the handle button only reports the
 * row's position to the registered listener, which decides what to do. Both kinds of click pass at
 * most one event per second.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import android.annotation.SuppressLint;
import android.content.Context;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleApplyLogBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Describe 审核列表
 */
public class JoinedReviewUserListAdapter extends CommonAdapter<CircleApplyLogBean>{
    /**
     * Left null until setOnReViewHandleClickListener is called; handle taps are ignored while it
     * is null.
     */
    private OnReViewHandleClickLisenler listener;
    public JoinedReviewUserListAdapter(Context context, List<CircleApplyLogBean> datas) {
        super(context, R.layout.item_circle_join_review_user_list, datas);
    }

    @SuppressLint("NewApi")
    private void bindItem(final ViewHolder holder, final CircleApplyLogBean data, final int position) {
        // A log with no user shows an empty name rather than throwing.
        holder.setText(com.ichinaceo.app.R.id.tv_name, data.getUser() != null ? data.getUser().getName() : "");
        UserAvatarView iv_headpic = holder.getView(R.id.iv_headpic);
        // The border is reset on every bind, so a recycled row always starts with the white
        // circular border.
        iv_headpic.getIvAvatar().setBackgroundResource(R.drawable.user_avatar_border_circle_white);
        ImageUtils.loadUserHead(data.getUser(), iv_headpic,false);
        /* 点击事件处理 开始 */
        // 头像点击跳转
        RxView.clicks(holder.getConvertView())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> startPersonalCenter(data, aVoid));
        // 回执处理
        RxView.clicks(holder.getView(com.evratix.thinksnsplus.R.id.tv_handle))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> notifyReviewHandleClicked(position, aVoid));
        /* 点击事件处理 结束 */
    }

    /**
     * 跳转到个人中心
     * @param aVoid
     */
    private void startPersonalCenter(CircleApplyLogBean data, Void aVoid) {
        // 跳转到个人中心页面
        openPersonalCenter(getContext(), data.getUser());
    }
    /**
     * 通知方法调用者 回执被点击了
     * @param aVoid
     */
    private void notifyReviewHandleClicked(int row, Void aVoid) {
        if (listener != null) {
            listener.onReviewHandleClicked(row);
        }

    }

    @Override
    protected void convert(ViewHolder holder, CircleApplyLogBean data, int position) {
        bindItem(holder, data, position);
    }
    /**
     * 打开个人中心
     *
     * @param context
     * @param userInfoBean
     */
    private void openPersonalCenter(Context context, UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }
    /**
     * Replaces any earlier listener; passing null turns handle taps off again.
     */
    public void setOnReViewHandleClickListener(OnReViewHandleClickLisenler listener) {
        this.listener = listener;
    }
    /**
     * row is the adapter position in the review list, which the listener can use as an index into
     * the same list of logs.
     */
    public interface OnReViewHandleClickLisenler{
        void onReviewHandleClicked(int row);
    }
}
