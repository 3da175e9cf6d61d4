/*
 * Computes each item's offsets from its adapter position: its column and whether it is in the
 * first row. The span count comes from a GridLayoutManager, or is 1 for any other layout manager.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing. (horizontal, vertical, includeEdge): equal gaps between columns and rows, and
 * around the grid when includeEdge. (left, top, right, bottom, includeEdge): the same insets on every
 * item, the first row's top only when includeEdge.
 */
public class CircleGridDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontal, mVertical, mLeft, mTop, mRight, mBottom;
    private final boolean mFixedInsets, mIncludeEdge;

    public CircleGridDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        mHorizontal = horizontalSpacing;
        mVertical = verticalSpacing;
        mLeft = mTop = mRight = mBottom = 0;
        mFixedInsets = false;
        mIncludeEdge = includeEdge;
    }

    public CircleGridDecoration(int left, int top, int right, int bottom, boolean includeEdge) {
        mHorizontal = mVertical = 0;
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
        mFixedInsets = true;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        // Items with no adapter position, such as one being removed, get no offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // The first-row test assumes every item takes exactly one span.
        boolean firstRow = position < spanCount;
        if (mFixedInsets) {
            outRect.set(mLeft, firstRow && !mIncludeEdge ? 0 : mTop, mRight, mBottom);
        } else if (mIncludeEdge) {
            // Each column's left offset plus the previous column's right offset equals the gap, so
            // every cell loses the same width. With a gap of 30 and 3 columns, left/right are
            // 30/10, 20/20 and 10/30.
            outRect.left = mHorizontal - column * mHorizontal / spanCount;
            outRect.right = (column + 1) * mHorizontal / spanCount;
            outRect.top = firstRow ? mVertical : 0;
            outRect.bottom = mVertical;
        } else {
            // Without edges the outer sides get 0. With a gap of 30 and 3 columns, left/right are
            // 0/20, 10/10 and 20/0.
            outRect.left = column * mHorizontal / spanCount;
            outRect.right = mHorizontal - (column + 1) * mHorizontal / spanCount;
            outRect.top = firstRow ? 0 : mVertical;
        }
    }
}
