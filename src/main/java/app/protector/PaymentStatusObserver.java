/*
 * Mirrors an observed Boolean onto the badge of the bell item in the fragment's bottom navigation
 * bar.
 */
package app.protector;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import binding.FragmentProtectorMainBinding;
import com.zalrinex.garnevan.R;

import com.zalrinex.garnevan.ui.protector.MainFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows or hides the bell tab badge whenever the observed Boolean changes.
 */
public final class PaymentStatusObserver<T> implements Observer {
    public final MainFragment fragment;

    public PaymentStatusObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // A null value would throw when unboxed below, so the observed source must only emit
        // non-null values.
        Boolean notNull = (Boolean) object;
        MainFragment fragment = this.fragment;
        ViewBinding viewBinding = ((BaseFragment<?>) fragment).getMBinding();
        // checkNotNull throws if getMBinding returns null, so this observer must only fire while
        // the fragment's binding is set.
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentProtectorMainBinding) viewBinding).btmnavMain.getOrCreateBadge(R.id.main_bell).setVisible(notNull.booleanValue());
    }
}
