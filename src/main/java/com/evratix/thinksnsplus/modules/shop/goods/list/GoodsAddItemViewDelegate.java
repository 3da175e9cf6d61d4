/*
 * Item delegate for the goods list that draws the placeholder "add goods" row and, when that row
 * is tapped, starts SendGoodsActivity with the stored context.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.content.Context;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class GoodsAddItemViewDelegate implements ItemViewDelegate<GoodsBean> {

    private Context mContext;

    public GoodsAddItemViewDelegate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_goods_add;
    }

    /**
     * A bean whose id is -1 marks the add row. For example, a bean with id -1 returns true, while
     * a bean with id 12 returns false.
     */
    @Override
    public boolean isForViewType(GoodsBean item, int position) {
        return item.getId() == -1;
    }

    @Override
    public void convert(ViewHolder holder, GoodsBean goodsBean, GoodsBean lastT, int position, int itemCounts) {
        // The listener is set again on every bind, so a recycled holder always opens the screen
        // through this delegate's context.
        holder.getView(R.id.ll_add).setOnClickListener(this::onAddClicked);
    }

    private void onAddClicked(View v) {
        SendGoodsActivity.Companion.start(mContext);
    }
}
