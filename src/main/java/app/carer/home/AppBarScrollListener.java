/*
 * Forwards each scroll of a NestedScrollView to the fragment as a yes/no flag for its app bar,
 * using only the vertical offset.
 */
package app.carer.home;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.zalrinex.garnevan.ui.carer.home.HomeFragment;

import app.binding.HomeBinding;

public final class AppBarScrollListener implements NestedScrollView.OnScrollChangeListener {

    @NonNull
    public final HomeFragment fragment;

    @NonNull
    public final HomeBinding binding;

    public final int threshold;

    public AppBarScrollListener(@NonNull HomeFragment fragment, @NonNull HomeBinding binding, int threshold) {
        this.fragment = fragment;
        this.binding = binding;
        this.threshold = threshold;
    }

    @Override
    public final void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The check is inclusive: with a threshold of 100, scrollY 99 passes false and scrollY 100
        // passes true.
        fragment.updateAppBar(binding.appbar, scrollY >= threshold);
    }
}
