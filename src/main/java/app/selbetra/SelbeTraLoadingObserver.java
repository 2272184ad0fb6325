/*
 * Shows or hides the fragment's loading dialog to match each Boolean the observed data emits.
 */
package app.selbetra;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;
import com.zalrinex.garnevan.ui.carer.selbetra.SelbeTraFragment;

public final class SelbeTraLoadingObserver<T> implements Observer {
    public final SelbeTraFragment fragment;

    public SelbeTraLoadingObserver(SelbeTraFragment selbeTraFragment) {
        this.fragment = selbeTraFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean isLoading;
        isLoading = ((Boolean) obj).booleanValue();
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        // loadingDialog is a late-initialised property: while it is null, this branch throws, so
        // the fragment must set it before any value arrives.
        if (loadingDialog != null) {
            loadingDialog.setLoadingVisible(isLoading);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
