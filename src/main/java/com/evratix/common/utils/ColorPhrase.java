/*
 * Builds a coloured CharSequence from a pattern. The colours and separator are set by chained
 * calls; format then splits the pattern at the separator's opening and closing characters, gives
 * each run the inner or outer colour, and drops the separator characters.
 */
package com.evratix.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Colours text between a two-character separator (e.g. "[]") with the inner colour, the rest with the outer one. */
public final class ColorPhrase {
    private final String mPattern;
    private String mSeparator = "{}";
    private int mInnerColor;
    private int mOuterColor;

    private ColorPhrase(String pattern) {
        mPattern = pattern;
    }

    public static ColorPhrase from(String pattern) {
        return new ColorPhrase(pattern);
    }

    public ColorPhrase withSeparator(String separator) {
        mSeparator = separator;
        return this;
    }

    public ColorPhrase innerColor(int color) {
        mInnerColor = color;
        return this;
    }

    public ColorPhrase outerColor(int color) {
        mOuterColor = color;
        return this;
    }

    public CharSequence format() {
        // The separator needs at least two characters, and only its first two are read.
        char open = mSeparator.charAt(0);
        char close = mSeparator.charAt(1);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean inner = false;
        int start = 0;
        // Runs one step past the end so the last run is flushed. For example, "a[b]c" with "[]"
        // gives "a" in the outer colour, "b" in the inner colour and "c" in the outer colour.
        for (int i = 0; i <= mPattern.length(); i++) {
            boolean end = i == mPattern.length();
            char c = end ? 0 : mPattern.charAt(i);
            if (end || (!inner && c == open) || (inner && c == close)) {
                int from = builder.length();
                builder.append(mPattern, start, i);
                // An empty run, such as the one between two adjacent separators, gets no span.
                if (builder.length() > from) {
                    builder.setSpan(new ForegroundColorSpan(inner ? mInnerColor : mOuterColor), from, builder.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                inner = !end && c == open;
                start = i + 1;
            }
        }
        return builder;
    }
}
