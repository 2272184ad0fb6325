/*
 * Shows or hides the fragment's loading dialog to match each Boolean the observed data emits.
 */
package app.history;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.my.history.carer.HistoryFragment;

public final class LoadingObserver<T> implements Observer<T> {
    public final HistoryFragment fragment;

    public LoadingObserver(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    @Override
    public final void onChanged(Object t) {
        // The value must be a non-null Boolean; unboxing null would throw.
        boolean isLoading = ((Boolean) t).booleanValue();
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        if (loadingDialog == null) {
            // loadingDialog must be set before the first emission, or this throws
            // UninitializedPropertyAccessException.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.setLoadingVisible(isLoading);
    }
}
