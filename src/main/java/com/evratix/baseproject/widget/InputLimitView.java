package com.evratix.baseproject.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/**
 * The input bar of a screen (a comment, an option): a text field and a send button. With a limit, the
 * text holds at most that many characters, and how many are left shows once it nears the limit.
 */
public class InputLimitView extends LinearLayout {
    private final EditText mEtContent;
    private final TextView mLimitTip;
    private final Button mSendButton;
    private int mLimitMaxSize, mShowLimitSize;

    public InputLimitView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        // 8dp at the sides and half that at top and bottom; at density 3.0 that is 24px and 12px.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        mEtContent = new EditText(context);
        mLimitTip = new TextView(context);
        mLimitTip.setTextColor(ContextCompat.getColor(context, R.color.base_text_secondary));
        mLimitTip.setVisibility(GONE);
        mSendButton = new Button(context);
        mSendButton.setText(R.string.base_send);
        // Width 0 with weight 1: the field takes the width the tip and the button leave.
        addView(mEtContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mLimitTip);
        addView(mSendButton);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a limit (max 0) the tip stays hidden. With max 200 and showLimitSize
                // 180, at 185 characters the tip shows 15.
                boolean near = mLimitMaxSize > 0 && s.length() >= mShowLimitSize;
                mLimitTip.setVisibility(near ? VISIBLE : GONE);
                // The count is updated even while hidden, so it is current when it appears.
                mLimitTip.setText(String.valueOf(mLimitMaxSize - s.length()));
            }
        });
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    /** The text entered, trimmed. */
    public String getInputContent() {
        // Input of only whitespace gives an empty string.
        return mEtContent.getText().toString().trim();
    }

    /** At most maxSize characters; the count left shows once the text holds showLimitSize. */
    public void setLimitMaxSize(int maxSize, int showLimitSize) {
        mLimitMaxSize = maxSize;
        mShowLimitSize = showLimitSize;
        // Replaces every filter on the field, not just an earlier length filter.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxSize)});
    }

    public void setSendButtonText(String text) {
        mSendButton.setText(text);
    }

    public void setEtContentHint(String hint) {
        mEtContent.setHint(hint);
    }

    public void setOnSendClickListener(OnClickListener listener) {
        mSendButton.setOnClickListener(listener);
    }
}
