/*
 * Toggles the home screen's app bar from the vertical scroll position of a NestedScrollView. On
 * each scroll change it asks the fragment to show the appbar binding once scrollY reaches the
 * threshold given at construction, and to hide it below that. Horizontal and previous offsets are
 * ignored.
 */
package app.protector.home;

import androidx.core.widget.NestedScrollView;

import bindings.HomeBinding;
import app.binding.LogoDividerBinding;

import com.zalrinex.garnevan.ui.protector.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final HomeFragment fragment;
    public final HomeBinding binding;
    public final int scrollThreshold;

    public AppBarScrollListener(HomeFragment fragment, HomeBinding binding, int scrollThreshold) {
        this.fragment = fragment;
        this.binding = binding;
        this.scrollThreshold = scrollThreshold;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        HomeFragment homeFragment = this.fragment;
        HomeBinding homeBinding = this.binding;
        int i_stateSt = this.scrollThreshold;
        int i_stateSt2 = HomeFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(homeBinding, "$this_onBind");
        Intrinsics.checkNotNullParameter(nestedScrollView, "<anonymous parameter 0>");
        LogoDividerBinding logoDividerBinding = homeBinding.appbar;
        Intrinsics.checkNotNullExpressionValue(logoDividerBinding, "appbar");
        // The comparison is inclusive: with a threshold of 100, scrollY 99 passes false and
        // scrollY 100 passes true.
        homeFragment.setAppbarVisible(logoDividerBinding, scrollY >= i_stateSt);
    }
}
