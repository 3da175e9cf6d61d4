package com.evratix.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Server times are UTC "yyyy-MM-dd HH:mm:ss" (an ISO "T"/"Z" form is accepted too). */
public final class TimeUtils {
    private static final String STANDARD = "yyyy-MM-dd HH:mm:ss";
    /**
     * DAY is 86_400_000 ms.
     */
    private static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    private TimeUtils() {
    }

    private static String format(long millis, String pattern) {
        // A new SimpleDateFormat per call, as it is not thread-safe; output uses the default time
        // zone, i.e. local time.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** "2018-01-02T03:04:05Z" or "2018-01-02T03:04:05.000000Z" to "2018-01-02 03:04:05". */
    public static String getNormalTimeClearT(String time) {
        if (time == null) {
            return "";
        }
        // Every 'T' and "Z" is replaced, so pass only the ISO form here.
        String s = time.replace('T', ' ').replace("Z", "");
        int dot = s.indexOf('.');
        // dot > 0 cuts the fraction, e.g. ".000000".
        return dot > 0 ? s.substring(0, dot) : s;
    }

    /** UTC time text to local epoch millis (0 when it cannot be read). */
    public static long utc2LocalLong(String utcTime) {
        SimpleDateFormat utc = new SimpleDateFormat(STANDARD, Locale.US);
        // Parsed as UTC, so the millis are absolute; local time appears only when formatting.
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return utc.parse(getNormalTimeClearT(utcTime)).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String utc2LocalStr(String utcTime) {
        return format(utc2LocalLong(utcTime), STANDARD);
    }

    /** Digits only, e.g. for order numbers: "20180102030405". */
    public static String getStandardTimeWithNum(long millis) {
        return format(millis, "yyyyMMddHHmmss");
    }

    public static String getStandardTimeWithYeay(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** Relative for recent times ("just now", "5 min ago", "3 h ago"), else the date. */
    public static String getTimeFriendlyNormal(String utcTime) {
        long millis = utc2LocalLong(utcTime);
        long diff = System.currentTimeMillis() - millis;
        // A future time gives a negative diff and so "just now".
        if (diff < MINUTE) {
            return "just now";
        } else if (diff < HOUR) {
            // Integer division floors: 119 s gives "1 min ago", 125 min gives "2 h ago".
            return diff / MINUTE + " min ago";
        } else if (diff < DAY) {
            return diff / HOUR + " h ago";
        }
        return format(millis, "yyyy-MM-dd");
    }
}
