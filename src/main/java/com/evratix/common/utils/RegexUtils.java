/*
 * Supplies an input filter that removes characters in common emoji ranges from edited text,
 * together with the variation selector and the zero-width joiner.
 */
package com.evratix.common.utils;

import android.text.InputFilter;

import java.util.regex.Pattern;

public final class RegexUtils {
    private static final Pattern EMOJI = Pattern.compile("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{FE0F}\\x{200D}]");

    private RegexUtils() {
    }

    /** Drops emoji from typed or pasted text. */
    public static InputFilter getEmojiFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            String text = source.subSequence(start, end).toString();
            String filtered = EMOJI.matcher(text).replaceAll("");
            // Returning null keeps the input unchanged, while a returned string replaces it.
            return filtered.equals(text) ? null : filtered;
        };
    }
}
