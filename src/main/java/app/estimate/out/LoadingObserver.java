/*
 * Shows or hides the fragment's loading dialog to match each Boolean it observes.
 */
package app.estimate.out;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.carer.estimate.out.EstOutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver implements Observer {
    public final EstOutFragment fragment;

    public LoadingObserver(EstOutFragment estOutFragment) {
        this.fragment = estOutFragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Unboxing means a null value throws NullPointerException.
        boolean zBooleanValue = (Boolean) o;
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.setLoadingVisible(zBooleanValue);
        } else {
            // loadingDialog must be assigned before the first value arrives; otherwise this throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
