/*
 * Wraps one EditText of at least three lines in a LinearLayout, takes its hint from the layout
 * attributes, and hands its text out either trimmed on request or through a listener on each
 * change.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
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
        // The attribute array has a single entry, so index 0 is android:hint; with no hint set,
        // getText gives null and the field shows none. The array must be read before recycle
        // returns it for reuse.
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
        // Only leading and trailing whitespace goes, e.g. two spaces, hi and a newline give hi;
        // empty or blank input gives an empty string.
        return mEtContent.getText().toString().trim();
    }

    public void setText(String text) {
        mEtContent.setText(text);
    }

    /** Tells the listener the text after each change. */
    public void setContentChangedListener(ContentChangedListener listener) {
        // Each call adds one more watcher and earlier ones keep firing. The listener must not be
        // null, since it is called on every change.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole text after the change, not only the part just typed.
                listener.contentChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public interface ContentChangedListener {
        void contentChanged(CharSequence content);
    }
}
