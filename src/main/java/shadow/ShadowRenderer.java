/*
 * Keeps the paints, the path and three alpha levels of one color used to draw a shadow gradient.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public static final float[] STOPS_SHADOW = new float[]{0f, .5f, 1f};
    public static final float[] STOPS_SPOT_SHADOW = new float[]{0f, 0f, .5f, 1f};

    /**
     * Zero-filled color arrays sized to match the three and four gradient stops.
     */
    public static final int[] COLOR_SHADOW = new int[3];
    public static final int[] COLOR_SPOT_SHADOW = new int[4];

    public int startColor;
    public int middleColor;
    public int endColor;
    public final Path path = new Path();
    public Paint innerShadow = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint corner;
    public final Paint edge;

    public ShadowRenderer() {
        setShadowDrawable(Color.BLACK);
        innerShadow.setColor(Color.TRANSPARENT);
        corner = new Paint(Paint.DITHER_FLAG);
        corner.setStyle(Paint.Style.FILL);
        // edge copies corner's flags and fill style, so it is created after corner is configured.
        edge = new Paint(corner);
    }

    public final void setShadowDrawable(int shadowColor) {
        // Alphas 0x44 (68 of 255), 0x14 (20) and 0 make a shadow that fades from about 27% opacity
        // to transparent; only the start color goes to shadowPaint.
        startColor = ColorUtils.setAlphaComponent(shadowColor, 0x44);
        middleColor = ColorUtils.setAlphaComponent(shadowColor, 0x14);
        endColor = ColorUtils.setAlphaComponent(shadowColor, 0);
        shadowPaint.setColor(startColor);
    }
}
