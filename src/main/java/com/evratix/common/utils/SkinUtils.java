package com.evratix.common.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colours of the app resources; the context is set by BaseActivity. */
public final class SkinUtils {
    private static Context sContext;

    private SkinUtils() {
    }

    public static void init(Context context) {
        // The application context, so the static field holds no activity.
        sContext = context.getApplicationContext();
    }

    public static int getColor(int colorRes) {
        // Before the first init sContext is null and this throws.
        return ContextCompat.getColor(sContext, colorRes);
    }
}
