/*
 * Binds each row of the circle ranking list: the rank, the circle name, the total and the circle
 * logo, resized to a square logo dimension. Tapping a row opens the circle detail screen for that
 * circle's topic id. The logo size is read once in the constructor and reused for every row.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.content.Context;

import com.bumptech.glide.load.model.GlideUrl;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CircleRankListAdapter extends CommonAdapter<CircleRankListBean> {
    private int logoSize;

    CircleRankListAdapter(Context context, int layoutId, List<CircleRankListBean> datas) {
        super(context, layoutId, datas);
        // Read once here so that binding a row does not look up the dimension again; it is used as
        // both width and height of the resized logo.
        logoSize = context.getResources().getDimensionPixelOffset(R.dimen.circle_rank_list_item_logo_size);
    }

    /**
     * 绑定排行榜item
     */
    private void bindRankItem(final ViewHolder holder, final CircleRankListBean circleRankListBean, final int position) {
        // Concatenating with an empty string turns the rank into text for setText.
        holder.setText(R.id.tv_rank, "" + circleRankListBean.getRank());
        holder.setText(com.ichinaceo.app.R.id.tv_name, circleRankListBean.getTopic().getName());
        holder.setText(R.id.tv_gold, circleRankListBean.getTotal());
        if (circleRankListBean.getTopic().getLogo() != null) {
            GlideUrl glideUrl = ImageUtils.getImageResizeGlideUrl(circleRankListBean.getTopic().getLogo().getVendor(), circleRankListBean.getTopic().getLogo().getUrl(), logoSize, logoSize, 100);
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_head), glideUrl);
        } else {
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_head), "");
        }
        // throttleFirst passes the first tap and drops any further taps within one second, so a
        // quick double tap opens the detail screen only once.
        RxView.clicks(holder.getConvertView())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> CircleDetailActivity.startCircleDetailActivity(holder.getConvertView().getContext(), circleRankListBean.getTopic().getId()));
    }

    @Override
    protected void convert(ViewHolder holder, CircleRankListBean circleRankListBean, int position) {
        bindRankItem(holder, circleRankListBean, position);
    }
}
