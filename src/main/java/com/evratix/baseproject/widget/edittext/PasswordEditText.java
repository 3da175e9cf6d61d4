/*
 * Starts as a masked text field. A touch released in a square at the right edge, as wide as the
 * view is tall, switches between the masked and visible password input types.
 */
package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** A password field; a tap on its end ("show"/"hide") toggles whether the text is visible. */
public class PasswordEditText extends AppCompatEditText {
    private static final int HIDDEN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    private static final int SHOWN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setInputType(HIDDEN);
    }

    public boolean isPasswordShown() {
        // Compares the whole input type, so this is true only for exactly the SHOWN combination.
        return getInputType() == SHOWN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() > getWidth() - getHeight()) {
            // Changing the input type resets the cursor, so its position is saved and put back;
            // the max with 0 covers -1 when there is no selection.
            int selection = getSelectionEnd();
            setInputType(isPasswordShown() ? HIDDEN : SHOWN);
            setSelection(Math.max(0, selection));
            return true;
        }
        return super.onTouchEvent(event);
    }
}
