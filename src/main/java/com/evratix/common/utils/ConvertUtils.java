package com.evratix.common.utils;

import android.content.Context;
import android.widget.TextView;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import retrofit2.Response;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5, so
        // 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Cents to yuan. */
    public static double fen2yuan(long fen) {
        // A decimal shift with no binary division: 1999 gives 19.99.
        return BigDecimal.valueOf(fen).movePointLeft(2).doubleValue();
    }

    public static double fen2yuan(int fen) {
        return fen2yuan((long) fen);
    }

    /** Yuan to cents, rounded. */
    public static int yuan2fen(float yuan) {
        // Float.toString yields the short decimal "19.99", so 19.99f becomes 1999 instead of
        // suffering binary error.
        return new BigDecimal(Float.toString(yuan)).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /** Short form of a count: below 10000 as is, else in units of 10000 (w) with one decimal ("1.2w"). */
    public static String numberConvert(double number) {
        if (number < 10000) {
            return String.valueOf((long) number);
        }
        // Rounds down: 15678 gives "1.5w", 20000 gives "2w"; toPlainString keeps 100000 as "10w",
        // not "1E+1w".
        return new BigDecimal(number / 10000).setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "w";
    }

    /** Applies the links to the text view's text; with onlyFirst each link marks only its first match. */
    public static void stringLinkConvert(TextView textView, List<Link> links, boolean onlyFirst) {
        LinkBuilder.on(textView).setFindOnlyFirstMatchesForAnyLink(onlyFirst).addLinks(links).build();
    }

    /** The error body of a response as text ("" when there is none). */
    public static String getResponseBodyString(Response<?> response) throws IOException {
        // Reading the body consumes it, so it can be read only once.
        return response.errorBody() == null ? "" : response.errorBody().string();
    }
}
