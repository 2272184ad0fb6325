package app.bell;

import android.view.View;

import com.zalrinex.garnevan.ui.bell.BellFragment;

import java.util.List;

public final class BellListObserver<T> implements androidx.lifecycle.i0_2 {
    public final BellFragment fragment;

    public BellListObserver(BellFragment bellFragment) {
        this.fragment = bellFragment;
    }

    @Override // androidx.lifecycle.i0_2
    public final void a(Object o) {
        BellFragment bellFragment = this.fragment;
        List list2 = (List) o;
        ((BellAdapter) bellFragment.adapter.getValue()).l(list2);
        View view = BellFragment.requireBinding(bellFragment).emptyView;
        vc.h_2.g(view, "");
        int i = 8;
        // The empty view shows only for an empty list, and the list background takes the opposite
        // visibility.
        view.setVisibility(list2.isEmpty() ? 0 : 8);
        View view2 = BellFragment.requireBinding(bellFragment).listBg;
        vc.h_2.g(view2, "binding.listBg");
        // Value 0 is VISIBLE and 8 is GONE, so a visible empty view hides the list background.
        if (!(view.getVisibility() == 0)) {
            i = 0;
        }
        view2.setVisibility(i);
    }
}
