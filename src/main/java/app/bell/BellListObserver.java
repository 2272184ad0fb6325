/*
 * Pushes each new list into the fragment's adapter and keeps the empty view and the list
 * background in opposite visibility.
 */
package app.bell;

import android.view.View;

import com.zalrinex.garnevan.ui.bell.BellFragment;

import java.util.List;

public final class BellListObserver<T> implements androidx.lifecycle.Observer {
    public final BellFragment fragment;

    public BellListObserver(BellFragment bellFragment) {
        this.fragment = bellFragment;
    }

    @Override
    public final void onChanged(Object o) {
        BellFragment bellFragment = this.fragment;
        List list2 = (List) o;
        bellFragment.getAdapter().submitList(list2);
        View view = bellFragment.getMBinding().emptyView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "");
        int i = 8;
        // 0 is View.VISIBLE and 8 is View.GONE, so an empty list shows emptyView and a non-empty
        // list hides it.
        view.setVisibility(list2.isEmpty() ? 0 : 8);
        View view2 = bellFragment.getMBinding().listBg;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "binding.listBg");
        // listBg is set to the opposite of emptyView's visibility as read back: GONE when the list
        // is empty and VISIBLE otherwise.
        if (!(view.getVisibility() == 0)) {
            i = 0;
        }
        view2.setVisibility(i);
    }
}
