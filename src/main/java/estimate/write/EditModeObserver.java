/*
 * Observes a Boolean edit-mode flag and puts the same string resource on both the app bar title
 * and the send button: est_edit when the flag is true, est_addedit when it is false.
 */
package estimate.write;

import androidx.lifecycle.Observer;

import app.binding.FragmentCarerEstWriteBinding;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteFragment;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EditModeObserver<T> implements Observer {
    public final EstWriteFragment fragment;
    @Override
    public final void onChanged(Object t) {
        Boolean bool = (Boolean) t;
        ViewBinding binding = fragment.getMBinding();
        // The view binding must exist, so this only works while the fragment's view is alive; a
        // null binding throws here.
        Intrinsics.checkNotNull(binding);
        FragmentCarerEstWriteBinding estWriteBinding = (FragmentCarerEstWriteBinding) binding;
        // Auto-unboxing means a null value throws NullPointerException instead of picking either
        // label.
        int textRes = bool ? R.string.est_edit : R.string.est_addedit;
        estWriteBinding.appbar.titleView.setText(textRes);
        estWriteBinding.btnSend.setText(textRes);
    }

    public EditModeObserver(EstWriteFragment fragment) {
        this.fragment = fragment;
    }
}
