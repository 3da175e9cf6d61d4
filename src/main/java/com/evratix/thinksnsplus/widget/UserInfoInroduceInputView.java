package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A multi-line text input (an introduction, a description): its hint comes from the layout's android:hint.
 */
public class UserInfoInroduceInputView extends LinearLayout {
    private final EditText mEtContent;

    public UserInfoInroduceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEtContent = new EditText(context);
        mEtContent.setMinLines(3);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        mEtContent.setHint(array.getText(0));
        array.recycle();
        addView(mEtContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    /** The text entered, trimmed. */
    public String getInputContent() {
        return mEtContent.getText().toString().trim();
    }

    public void setText(String text) {
        mEtContent.setText(text);
    }
}
