/*
 * The binding is looked up on every emission rather than cached, so the text always goes to the
 * view the fragment currently holds.
 */
package app.phone.change;

import androidx.lifecycle.Observer;

import app.binding.FragmentPhoneChangeBinding;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import com.zalrinex.garnevan.ui.my.phone.PhoneChangeFragment;

/**
 * Writes the count-down string from the view model into the timer text.
 */
public final class PhoneTextObserver<T> implements Observer {
    public final PhoneChangeFragment fragment;

    public PhoneTextObserver(PhoneChangeFragment phoneChangeFragment) {
        this.fragment = phoneChangeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        PhoneChangeFragment phoneChangeFragment = this.fragment;
        int stable = PhoneChangeFragment.$stable;
        ViewBinding viewBinding = phoneChangeFragment.getMBinding();
        // Throws if the fragment has no binding, so strings must arrive only while its view
        // exists.
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentPhoneChangeBinding) viewBinding).form.timerText.setText(str);
    }
}
