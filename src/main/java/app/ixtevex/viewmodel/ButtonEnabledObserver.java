/*
 * Observes a boolean and inverts it onto the review button: true disables btnReview, false enables
 * it.
 */
package app.ixtevex.viewmodel;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment;

import app.binding.IxteVexBinding;

import java.util.Objects;

public final class ButtonEnabledObserver<T> implements Observer<T> {
    public final IxteVexFragment fragment;

    public ButtonEnabledObserver(IxteVexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        // Unboxing throws if the value is null or not a Boolean.
        boolean isBlock = (Boolean) t;
        IxteVexBinding binding = fragment.getMBinding();
        // Throws NullPointerException at once when the fragment has no binding, rather than
        // failing on the next line.
        Objects.requireNonNull(binding);
        binding.btnReview.setEnabled(!isBlock);
    }
}
