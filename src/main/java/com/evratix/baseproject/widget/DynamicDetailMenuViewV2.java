/*
 * Horizontal bar of two equal-width text items created in code, like first and then comment, so
 * each child's index matches its position constant. Each item's tag holds that constant, and
 * setItemOnClick reports it to a single listener. setLike refreshes the like item's text, colour
 * and selected state.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/**
 * The tool bar under a post's detail: like (with the count, marked when liked) and comment.
 */
public class DynamicDetailMenuViewV2 extends LinearLayout {
    public static final int ITEM_POSITION_LIKE = 0;
    public static final int ITEM_POSITION_COMMENT = 1;
    private final TextView mLike;
    private final TextView mComment;

    public DynamicDetailMenuViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLike = item(ITEM_POSITION_LIKE);
        mComment = item(ITEM_POSITION_COMMENT);
        // Only the comment label is fixed; the like label stays empty until setLike is called.
        mComment.setText(R.string.dynamic_comment);
    }

    private TextView item(int position) {
        TextView item = new TextView(getContext());
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, 24, 0, 24);
        item.setTag(position);
        // A width of 0 with weight 1 splits the bar's width evenly between the items.
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return item;
    }

    public void setLike(boolean liked, int count) {
        mLike.setText(getContext().getString(R.string.dynamic_like_format, count));
        mLike.setTextColor(ContextCompat.getColor(getContext(), liked ? R.color.base_accent : R.color.base_text_primary));
        mLike.setSelected(liked);
    }

    public void setItemOnClick(OnItemClickListener listener) {
        // The tag is the Integer stored in item, unboxed back to the position constant.
        mLike.setOnClickListener(v -> listener.onItemClick((int) v.getTag()));
        mComment.setOnClickListener(v -> listener.onItemClick((int) v.getTag()));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
