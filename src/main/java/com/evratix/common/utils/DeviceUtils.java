/*
 * Reads screen size and system bar heights from the display metrics and platform resources. It
 * also hides the soft keyboard for a view's window and reports free external storage.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatuBarHeight(Context context) {
        return dimenByName(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimenByName(context, "navigation_bar_height");
    }

    private static int dimenByName(Context context, String name) {
        // Looks up the dimension by name in the "android" package. When the platform has no such
        // resource, getIdentifier returns 0 and the height is reported as 0.
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void hideSoftKeyboard(Context context, View view) {
        // Without a view there is no window token to hide the keyboard from, so nothing happens.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Free space of external storage in MB. */
    public static long getSDCardAvailableSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Divides the byte count by 1048576 and truncates, so 1.5 MB of free space is reported as
        // 1.
        return stat.getAvailableBytes() / (1024 * 1024);
    }
}
