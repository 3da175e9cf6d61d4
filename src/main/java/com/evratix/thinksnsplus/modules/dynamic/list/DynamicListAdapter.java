package com.evratix.thinksnsplus.modules.dynamic.list;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Rows of posts: the author's name, the time and the text; a post of this user not published yet shows
 * its state.
 */
public class DynamicListAdapter extends CommonAdapter<DynamicDetailBean> {
    public DynamicListAdapter(Context context, List<DynamicDetailBean> datas) {
        super(context, R.layout.item_circle_feed, datas);
    }

    @Override
    protected void convert(ViewHolder holder, DynamicDetailBean feed, int position) {
        // A post without user info shows an empty name.
        holder.setText(R.id.tv_name, feed.getUserInfoBean() == null ? "" : feed.getUserInfoBean().getName());
        holder.setText(R.id.tv_time, feed.getCreated_at());
        // A post without an id has not been accepted by the server. Its text is wrapped in the
        // sending format while SEND_ING, and in the unsent format otherwise.
        holder.setText(R.id.tv_content, feed.getId() != null ? feed.getFeed_content() : mContext.getString(
                feed.getState() == DynamicDetailBean.SEND_ING ? R.string.dynamic_sending_format : R.string.dynamic_unsent_format, feed.getFeed_content()));
    }
}
