package com.evratix.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class UIUtils {
    private UIUtils() {
    }

    /** Resource id by name and type ("drawable", "mipmap", "string", ...) in the app package; 0 if none. */
    public static int getResourceByName(String name, String type, Context context) {
        // Looks only in the app package, not "android"; returns 0 when not found.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** A drawable with its intrinsic bounds set, for TextView.setCompoundDrawables. */
    public static Drawable getCompoundDrawables(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // setCompoundDrawables draws nothing without bounds, so they are set to the intrinsic size
        // here.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
