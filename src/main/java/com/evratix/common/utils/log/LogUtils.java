/*
 * Passes debug messages on to Android's Log.d with the given tag.
 */
package com.evratix.common.utils.log;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
