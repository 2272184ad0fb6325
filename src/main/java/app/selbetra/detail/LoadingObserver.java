/*
 * Shows or hides the fragment's loading dialog to match each Boolean it observes.
 */
package app.selbetra.detail;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver<T> implements Observer<Boolean> {
    public final SelbeTraDetailFragment fragment;

    public LoadingObserver(SelbeTraDetailFragment selbeTraDetailFragment) {
        this.fragment = selbeTraDetailFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // Unboxing means a null Boolean from the observed data throws a NullPointerException here.
        boolean booleanValue = bool;
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.setLoadingVisible(booleanValue);
        } else {
            // Thrown when the fragment's loadingDialog is not yet assigned; this call always
            // throws, so the throw on the next line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
