/*
 * Shows or hides the badge on the navigation view's main_bell item whenever the observed boolean
 * changes, reading the view through the given fragment.
 */
package app.carer.badge;

import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.binding.NavBarLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import com.zalrinex.garnevan.R;

import com.zalrinex.garnevan.ui.carer.MainFragment;

import androidx.viewbinding.ViewBinding;

public final class BooleanObserver<T> implements Observer {
    public final MainFragment fragment;

    @Override
    public final void onChanged(Object value) {
        boolean visible = (Boolean)value;
        // The binding is fetched on every change rather than kept, and checkNotNull throws if the
        // fragment has no binding, so the observer must only fire while the fragment's view
        // exists; getOrCreateBadge creates the badge on first use.
        ViewBinding binding = ((BaseFragment<?>) this.fragment).getMBinding();
        Intrinsics.checkNotNull(binding);
        ((NavBarLayoutBinding) binding).navigationView.getOrCreateBadge(R.id.main_bell).setVisible(visible);
    }

    public BooleanObserver(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
