/* Stand-in for hongyang's FlowLayout library (see FlowLayout): the views of a TagFlowLayout's tags. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Redraws the layout's tags from the data. */
    public void notifyDataChanged() {
        if (mLayout != null) {
            mLayout.showTags();
        }
    }

    void attach(TagFlowLayout layout) {
        mLayout = layout;
    }
}
