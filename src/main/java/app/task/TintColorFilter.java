/*
 * Tints drawing with one color in SRC_ATOP mode, which keeps the destination's alpha.
 */
package app.task;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
