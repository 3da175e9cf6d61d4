// Stands in for mysnackbar (com.trycatch.mysnackbar, not served by any registry): screen helpers.
package com.trycatch.mysnackbar;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** True when the real display is taller or wider than the app area, i.e. a navigation bar takes room. */
    public static boolean isNavigationBarExist(Activity activity) {
        DisplayMetrics real = new DisplayMetrics(), app = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(app);
        return real.heightPixels > app.heightPixels || real.widthPixels > app.widthPixels;
    }
}
