// Stands in for hongyang's baseAdapter (forked, not served by any registry): one item type of a MultiItemTypeAdapter.
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    /** Binds the item; lastT is the item before it (null for the first). */
    void convert(ViewHolder holder, T t, T lastT, int position, int itemCounts);
}
