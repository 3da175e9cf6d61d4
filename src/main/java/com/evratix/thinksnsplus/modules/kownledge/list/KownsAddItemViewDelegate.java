/*
 * Renders the "add" entry in the knowledge list and opens CreateKownledgeActivity when it is
 * tapped. A list item is claimed by this delegate only when its id is -1.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.content.Context;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class KownsAddItemViewDelegate implements ItemViewDelegate<KownledgeBean> {

    private Context context;

    public KownsAddItemViewDelegate(Context context) {
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, KownledgeBean goodsBean, KownledgeBean lastT, int position, int itemCounts) {
        // The listener is set again on every bind. The bean, the previous item, the position and
        // the count are all ignored.
        holder.getView(R.id.ll_add).setOnClickListener(view -> openCreateKownledge(view));

    }

    private void openCreateKownledge(View view) {
        // The create screen is launched with null as its second argument.
        CreateKownledgeActivity.launch(context, null);
    }

    @Override
    public boolean isForViewType(KownledgeBean item, int position) {
        // An id of -1 marks the placeholder entry. The item must be non-null, or getId() throws.
        return item.getId() == -1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_kowns_add;
    }
}
