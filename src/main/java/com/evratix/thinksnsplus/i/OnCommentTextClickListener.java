package com.evratix.thinksnsplus.i;

/**
 * @Describe 点击事件监听
 */
public interface OnCommentTextClickListener {
    /**
     * 点击条目回调
     *
     * @param pos 条目位置
     */
    void onCommentTextClick(int pos);

    /**
     * 长按条目回调
     *
     * @param pos 条目位置
     */
    void onCommentTextLongClick(int pos);
}
