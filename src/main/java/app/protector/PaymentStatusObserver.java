package app.protector;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.binding.MainFragmentBinding;

import com.zalrinex.garnevan.ui.protector.MainFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the payment status view whenever the observed Boolean changes.
 */
public final class PaymentStatusObserver<T> implements Observer {
    public final MainFragment fragment;

    public PaymentStatusObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Unboxing below throws if a null value is emitted, so the source must only post non-null
        // Booleans.
        Boolean notNull = (Boolean) object;
        MainFragment fragment = this.fragment;
        int zeroValue = MainFragment.zeroValue;
        ViewBinding viewBinding = fragment.binding;
        // Fails fast if the binding is gone, for example when a change arrives after the view was
        // torn down.
        Intrinsics.checkNotNull(viewBinding);
        ((MainFragmentBinding) viewBinding).payStatusView.getRoot().setActive(notNull.booleanValue());
    }
}
