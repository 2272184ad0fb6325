/*
 * Observer that disables the fragment's paid button while the emitted Boolean is true, and enables
 * it when it is false.
 */
package app.care.completed;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment;

public final class ProcessingObserver<T> implements Observer<T> {
    public final RalnoLiaFragment fragment;

    public ProcessingObserver(RalnoLiaFragment ralnoLiaFragment) {
        fragment = ralnoLiaFragment;
    }

    @Override
    public final void onChanged(T t) {
        boolean processing_ = (Boolean) t;

        // RalnoLiaPaidObserver also sets this button's enabled flag, so whichever observer fires
        // later decides it.
        RalnoLiaFragment.getBinding(fragment).btnPaid.setEnabled(!processing_);
    }
}
