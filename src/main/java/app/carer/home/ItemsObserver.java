/*
 * Pushes each new banner list into the fragment's banner adapter. It then brings the page
 * indicator in line with the pager's current page and the new item count, and hides the whole
 * indicator block when the list is empty.
 */
package app.carer.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrinex.garnevan.ui.carer.home.HomeFragment;

import java.util.List;

import app.banner.BannerAdapter;
import app.binding.IndicatorBinding;
import common.AppExtensions;

public final class ItemsObserver<T> implements Observer<T> {

    @NonNull
    public final HomeFragment fragment;

    public ItemsObserver(@NonNull HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T value) {
        List items = (List) value;
        BannerAdapter adapter = fragment.getBannerAdapter();
        adapter.items = items;
        // A full refresh is needed because the list is swapped by field assignment, which the
        // adapter cannot detect by itself.
        adapter.notifyDataSetChanged();

        IndicatorBinding indicator = fragment.getMBinding().banner;

        AppExtensions.updateIndicator(indicator, ((ViewPager2) indicator.pager).getCurrentItem(), fragment.getBannerAdapter().getItemCount());

        ConstraintLayout root = (ConstraintLayout) indicator.root;

        root.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
