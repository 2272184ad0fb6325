/*
 * Keeps the banner page indicator in step with the pager by redrawing it from each newly selected
 * position and the banner adapter's item count.
 */
package app.carer.home;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrinex.garnevan.ui.carer.home.HomeFragment;

import app.binding.IndicatorBinding;
import common.AppExtensions;

public final class PagerPageListener extends ViewPager2.OnPageChangeCallback {

    @NonNull
    public final IndicatorBinding binding;
    @NonNull
    public final HomeFragment fragment;

    public PagerPageListener(@NonNull IndicatorBinding binding, @NonNull HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        IndicatorBinding indicator = this.binding;

        // The count is read on every call, so list changes made by ItemsObserver are picked up.
        AppExtensions.updateIndicator(indicator, position, fragment.getBannerAdapter().getItemCount());
    }
}
