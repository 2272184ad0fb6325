/*
 * Converts fixed dp sizes into pixel thresholds for the gesture classes, computed once per
 * instance from the display density.
 */
package gesture;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.SparseArray;

public final class GestureDimens {

    public static final SparseArray<GestureDimens> cache = new SparseArray<>(2);

    public final int maxRadius;
    public final int cornerRadius;
    public final int hairline;
    public final int strokeWidth;
    public final int smallPadding;
    public final int gap;
    public final int innerGap;
    public final int minTouchSize;
    public final int largeSize;
    public final int wideSize;
    public final int tallSize;
    public final int iconSize;
    public final int borderWidth;

    public GestureDimens(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();

        float density = metrics.density;
        // Extra-large screens get 1.5 times the density, so every size below grows by half.
        if (config.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
            density *= 1.5f;
        }

        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.0, 15 dp gives
        // 30.5, which becomes 30 px; on an extra-large screen, density 3.0 gives 45 px.
        smallPadding = (int) (15 * density + 0.5f);
        minTouchSize = (int) (48 * density + 0.5f);
        iconSize = (int) (27 * density + 0.5f);
        gap = (int) (8 * density + 0.5f);
        // innerGap and borderWidth copy gap and strokeWidth rather than having their own dp
        // values.
        innerGap = gap;
        maxRadius = (int) (100 * density + 0.5f);
        strokeWidth = (int) (2 * density + 0.5f);
        hairline = (int) (1 * density + 0.5f);
        wideSize = (int) (150 * density + 0.5f);
        tallSize = (int) (63 * density + 0.5f);
        largeSize = (int) (250 * density + 0.5f);
        cornerRadius = (int) (4 * density + 0.5f);
        borderWidth = strokeWidth;
    }
}
