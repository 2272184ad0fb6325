/*
 * Keeps the banner's page indicator in step with a ViewPager2: each selected page is passed to
 * updateIndicator together with the banner adapter's current item count.
 */
package app.protector.home;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.IndicatorBinding;

import com.zalrinex.garnevan.ui.protector.home.HomeFragment;

import common.AppExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final IndicatorBinding binding;
    public final HomeFragment fragment;

    public PageChangeCallback(IndicatorBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int i_stateSt) {
        IndicatorBinding binding = this.binding;
        Intrinsics.checkNotNullExpressionValue(binding, "");
        // For example, selecting page 2 of a five-item banner passes 2 and 5; the count is read on
        // each call, so it follows list replacements.
        AppExtensions.updateIndicator(binding, i_stateSt, this.fragment.getBannerAdapter().getItemCount());
    }
}
