/*
 * Static helpers that read the width and height in pixels from the context's resource display
 * metrics. The private constructor keeps the class from being instantiated.
 */
package app.util;

import android.content.Context;

/**
 * Screen size in pixels, from the display metrics; the dialog bases size their windows from it.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
