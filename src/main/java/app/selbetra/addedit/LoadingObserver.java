/*
 * Shows or hides the fragment's loading dialog each time the observed boolean changes.
 */
package app.selbetra.addedit;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver<T> implements Observer {
    public final SelbeTraAddEditFragment fragment;

    @Override
    public final void onChanged(Object o) {
        boolean booleanValue = ((Boolean) o).booleanValue();
        app.ui.viewer.LoadingDialog loadingDialog = fragment.loadingDialog;
        // loadingDialog must be assigned before the first value arrives. Otherwise this throws
        // UninitializedPropertyAccessException naming the property.
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.setLoadingVisible(booleanValue);
    }

    public LoadingObserver(SelbeTraAddEditFragment fragment3) {
        this.fragment = fragment3;
    }

}
