/*
 * Builds one equal-width TextView per string, keeps one chosen index, repaints every item whenever
 * it changes and reports the index to a listener. A tap on an item chooses it, and setData clears
 * the choice.
 */
package com.evratix.thinksnsplus.widget.chooseview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

import java.util.List;

/** A row of choices of which at most one is chosen; a chosen one is drawn in the theme colour. */
public class SingleChooseView extends LinearLayout {
    /**
     * -1 means nothing is chosen; otherwise the value is a child index.
     */
    private int mChosen = -1;
    private OnItemChooseChangeListener mListener;

    public SingleChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> items) {
        removeAllViews();
        // A new list drops any earlier choice, so an old index can't mark an item of the new list.
        mChosen = -1;
        for (int i = 0; i < items.size(); i++) {
            TextView item = new TextView(getContext());
            item.setText(items.get(i));
            item.setGravity(Gravity.CENTER);
            // 10 dp in pixels, e.g. 30 at density 3.
            int pad = (int) (10 * getResources().getDisplayMetrics().density);
            item.setPadding(pad, pad, pad, pad);
            // A copy made on each pass, because the lambda needs an effectively final value.
            int position = i;
            item.setOnClickListener(v -> choose(position));
            // Width 0 with weight 1 shares the row equally among the items.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        paint();
    }

    /** Chooses the item at position (-1: none) and tells the listener. */
    public void choose(int position) {
        // The index is not range-checked: one with no child leaves every item unchosen in paint,
        // yet it is still stored, returned and reported.
        mChosen = position;
        paint();
        // The listener hears every call, including a tap on the item already chosen.
        if (mListener != null) {
            mListener.onItemChooseChanged(position);
        }
    }

    public int getChosenPosition() {
        return mChosen;
    }

    public void setOnItemChooseChangeListener(OnItemChooseChangeListener listener) {
        mListener = listener;
    }

    private void paint() {
        for (int i = 0; i < getChildCount(); i++) {
            // Each child is cast to TextView, as setData adds only those.
            TextView item = (TextView) getChildAt(i);
            item.setBackgroundColor(ContextCompat.getColor(getContext(), i == mChosen ? R.color.themeColor : R.color.white));
            item.setTextColor(ContextCompat.getColor(getContext(), i == mChosen ? R.color.white : R.color.important_for_content));
        }
    }

    public interface OnItemChooseChangeListener {
        void onItemChooseChanged(int position);
    }
}
