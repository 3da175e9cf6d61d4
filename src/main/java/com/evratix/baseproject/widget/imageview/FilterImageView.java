/*
 * Tints the image grey with a multiply filter while pressed and removes the filter on release.
 * When the GIF flag is set, it also draws a white 12 sp "GIF" label over the image near its
 * bottom-right corner.
 */
package com.evratix.baseproject.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that darkens while it is pressed, and marks a GIF with a "GIF" tag in its corner.
 */
public class FilterImageView extends AppCompatImageView {
    private final Paint mTagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mIshowGifTag;

    public FilterImageView(Context context) {
        this(context, null);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTagPaint.setColor(Color.WHITE);
        mTagPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIshowGifTag(boolean ishowGifTag) {
        mIshowGifTag = ishowGifTag;
        // Redraws so the label appears or vanishes at once.
        invalidate();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (pressed) {
            setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        } else {
            clearColorFilter();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIshowGifTag) {
            // The label's right edge and its baseline sit 8 px inside the view's right and bottom
            // edges.
            canvas.drawText("GIF", getWidth() - mTagPaint.measureText("GIF") - 8, getHeight() - 8, mTagPaint);
        }
    }
}
