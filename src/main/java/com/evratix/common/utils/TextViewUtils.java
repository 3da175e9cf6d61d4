package com.evratix.common.utils;

import android.text.TextPaint;

public final class TextViewUtils {
    private TextViewUtils() {
    }

    /** How many characters of the text fit in one line of the given width. */
    public static int getLineMaxNumber(String text, TextPaint paint, int maxWidth) {
        // Counts forward from the start; 0 for null text or no width.
        return text == null || maxWidth <= 0 ? 0 : paint.breakText(text, true, maxWidth, null);
    }
}
