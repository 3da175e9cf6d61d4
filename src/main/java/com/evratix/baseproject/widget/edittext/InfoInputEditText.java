/*
 * An edit text in the platform edit-text style that is forced to a single line, so its text
 * scrolls sideways instead of wrapping.
 */
package com.evratix.baseproject.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A single-line form field (name, phone, address, ...). */
public class InfoInputEditText extends AppCompatEditText {
    public InfoInputEditText(Context context) {
        this(context, null);
    }

    public InfoInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setSingleLine(true);
    }
}
