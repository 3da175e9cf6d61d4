package com.evratix.thinksnsplus.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.evratix.common.utils.ColorPhrase;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.base.AppApplication;

import java.util.Locale;

/**
 * Shop prices as text. Prices come in fen and show in yuan with two decimals.
 */
public final class ShopUtils {
    private static final String YUAN = "\uffe5";

    private ShopUtils() {
    }

    /** "12.50" for 1250 fen. */
    public static String convertPriceToStr(Context context, long fen) {
        // Formats in the default locale, so a locale with a decimal comma shows 1250 fen as
        // "12,50".
        return String.format(Locale.getDefault(), "%.2f", ConvertUtils.fen2yuan(fen));
    }

    /** "￥12.50" for 1250 fen. */
    public static String convertPriceDisplay(Context context, long fen) {
        return YUAN + convertPriceToStr(context, fen);
    }

    /**
     * An order's total: the money part, the currency part or both ("￥12.00 + 30 points"); the figures in
     * numberColorRes, the rest in textColorRes.
     */
    public static CharSequence convertDisplayPriceWithColorForOrder(Context context, long totalAmount, long totalScore,
            String scoreName, int textColorRes, int numberColorRes) {
        StringBuilder pattern = new StringBuilder();
        // The money part is written when there is money, or when there are no points, so 0 and 0
        // still reads "￥0.00".
        if (totalAmount > 0 || totalScore <= 0) {
            pattern.append('{').append(convertPriceDisplay(context, totalAmount)).append('}');
        }
        if (totalScore > 0) {
            // " + " joins only when the money part was written. Braces mark the figures
            // ColorPhrase paints in the inner colour.
            pattern.append(pattern.length() > 0 ? " + " : "").append('{').append(totalScore).append('}').append(scoreName);
        }
        return ColorPhrase.from(pattern.toString()).innerColor(ContextCompat.getColor(context, numberColorRes))
                .outerColor(ContextCompat.getColor(context, textColorRes)).format();
    }

    /** The text with its figures in numberColorRes and the rest in textColorRes. */
    public static CharSequence getColorText(String text, int numberColorRes, int textColorRes) {
        Context context = AppApplication.AppComponentHolder.getAppComponent().Application();
        // Each run of digits is wrapped in braces for ColorPhrase: "3 items for 20" becomes "{3}
        // items for {20}".
        return ColorPhrase.from(text.replaceAll("(\\d+)", "{$1}")).innerColor(ContextCompat.getColor(context, numberColorRes))
                .outerColor(ContextCompat.getColor(context, textColorRes)).format();
    }
}
