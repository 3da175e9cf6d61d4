/*
 * Text view styled in code as a red rounded pill whose visibility follows its text. The setText
 * override hides it for null or empty text and shows it otherwise.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A small red count bubble; hidden while its text is empty. */
public class BadgeView extends AppCompatTextView {
    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFE53935);
        // A radius far above the view's height fully rounds both ends into a pill.
        bg.setCornerRadius(100);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        // Adds 4dp of horizontal padding converted to pixels; for example, density 2.0 gives 8px.
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        // Sets the starting visibility from whatever text the constructor chain left.
        setVisibility(length() == 0 ? GONE : VISIBLE);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }
}
