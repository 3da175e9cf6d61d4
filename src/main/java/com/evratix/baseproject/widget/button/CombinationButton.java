/*
 * Builds a horizontal row padded 15 dp: a left label taken from the layout's android:text
 * attribute, a right-aligned value text that takes the remaining width, and a "›" arrow after it.
 * Callers change the texts and their sizes through the getters and setters.
 */
package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/** A settings row: a label on the left, a value and an arrow on the right. */
public class CombinationButton extends LinearLayout {
    private final TextView mLeftText, mRightText;

    public CombinationButton(Context context) {
        this(context, null);
    }

    public CombinationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        mLeftText = new TextView(context);
        mLeftText.setTextColor(ContextCompat.getColor(context, R.color.base_text_primary));
        // Reads only android:text from the XML attributes; with no attributes or no text given,
        // getText returns null and the label stays empty. The array is recycled as soon as it has
        // been read.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mLeftText.setText(array.getText(0));
        array.recycle();
        mRightText = new TextView(context);
        mRightText.setTextColor(ContextCompat.getColor(context, R.color.base_text_secondary));
        mRightText.setGravity(Gravity.END);
        TextView arrow = new TextView(context);
        arrow.setText("›");
        arrow.setTextColor(ContextCompat.getColor(context, R.color.base_text_secondary));
        arrow.setPadding(pad / 2, 0, 0, 0);
        addView(mLeftText);
        // Weight 1 on zero width makes the value text fill the space between label and arrow, and
        // its END gravity pushes the text against the arrow.
        addView(mRightText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(arrow);
    }

    public TextView getCombinedButtonLeftText() {
        return mLeftText;
    }

    public TextView getCombinedButtonRightTextView() {
        return mRightText;
    }

    public void setRightText(String text) {
        mRightText.setText(text);
    }

    /** In sp. */
    public void setLeftTextSize(float size) {
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** In sp. */
    public void setRightTextSize(int size) {
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
