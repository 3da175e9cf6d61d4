/*
 * Adapter that fills one row per UserRankBean. convert hands each item to bindItem, which writes
 * the rank, user name and amount count into the row's text views. It also loads the user's
 * circular avatar and makes the whole row open that user's personal center.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import android.content.Context;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserRankBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserRankListAdapter extends CommonAdapter<UserRankBean> {

    UserRankListAdapter(Context context, int layoutId, List<UserRankBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Each bind subscribes a new click stream on the row. throttleFirst keeps only the first tap
     * within each one-second window, so a quick double tap opens the personal center once.
     */
    private void bindItem(final ViewHolder holder, final UserRankBean pCommonListBean, final int pos) {
        holder.setText(R.id.tv_rank, pCommonListBean.getRank());
        holder.setText(com.ichinaceo.app.R.id.tv_name, pCommonListBean.getUser().getName());
        holder.setText(R.id.tv_gold, String.valueOf(pCommonListBean.getAmount_count()));
        //头像
        ImageUtils.loadCircleUserHeadPic(pCommonListBean.getUser(), (UserAvatarView) holder.getView(R.id.iv_head));

        // item 的点击事件
        RxView.clicks(holder.getConvertView())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> PersonalCenterFragment.startToPersonalCenter(holder.getConvertView().getContext(), pCommonListBean.getUser()));

    }

    @Override
    protected void convert(ViewHolder holder, UserRankBean userRankBean, int position) {
        bindItem(holder, userRankBean, position);
    }
}
