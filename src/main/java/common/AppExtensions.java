/*
 * Sizes and places the banner's current-page bar using ConstraintLayout percent width and
 * horizontal bias.
 */
package common;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.IndicatorBinding;

/**
 * Banner page indicator: the current-page bar takes 1/count of the track and slides to the page.
 */
public final class AppExtensions {
    private AppExtensions() {
    }

    public static void updateIndicator(IndicatorBinding binding, int position, int count) {
        View current = binding.indicator;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) current.getLayoutParams();
        // A width of 0 with both ends on the parent lets the percent width apply.
        params.width = 0;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT;
        params.matchConstraintPercentWidth = count > 0 ? 1f / count : 1f;
        // With 4 pages the bar takes 25% of the track. Page 2 gets bias 2/3, which places the bar
        // across the third quarter.
        params.horizontalBias = count > 1 ? (float) position / (count - 1) : 0f;
        current.setLayoutParams(params);
        // With one page or none, the bar is hidden but keeps its space.
        current.setVisibility(count > 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
