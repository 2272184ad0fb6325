/*
 * Applies each new banner list to the home fragment's BannerAdapter, then refreshes the page
 * indicator and the banner's visibility. The adapter's items are replaced and notified before the
 * indicator is updated, so the count passed to updateIndicator is the new list's size.
 */
package app.protector.home;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.IndicatorBinding;
import app.banner.BannerAdapter;

import com.zalrinex.garnevan.ui.protector.home.HomeFragment;

import common.AppExtensions;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class CaringItemsObserver implements Observer {

    public final HomeFragment fragment;

    public CaringItemsObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final List items = (List) obj;

        final BannerAdapter bannerAdapter = fragment.getBannerAdapter();
        // The fragment must already have a banner adapter; otherwise this throws
        // NullPointerException.
        Objects.requireNonNull(bannerAdapter);
        Intrinsics.checkNotNullParameter(items, "items");
        bannerAdapter.items = items;
        bannerAdapter.notifyDataSetChanged();
        final IndicatorBinding binding = fragment.getHomeBinding().banner;
        Intrinsics.checkNotNullExpressionValue(binding, "");
        AppExtensions.updateIndicator(binding, ((ViewPager2)binding.pager).getCurrentItem(), fragment.getBannerAdapter().getItemCount());
        final ConstraintLayout banner = binding.root;
        Intrinsics.checkNotNullExpressionValue(banner, "");
        boolean no_data = items.isEmpty();
        // An empty list hides the banner root (GONE); any other list shows it (VISIBLE).
        banner.setVisibility(no_data ? 8 : 0);
    }
}
