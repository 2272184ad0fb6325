/*
 * Shows or hides the bell fragment's loading dialog to match each observed Boolean.
 */
package app.bell;

import com.zalrinex.garnevan.ui.bell.BellFragment;

import app.ui.viewer.LoadingDialog;

public final class LoadingDialogObserver<T> implements androidx.lifecycle.Observer {
    public final BellFragment fragment;

    public LoadingDialogObserver(BellFragment bellFragment) {
        this.fragment = bellFragment;
    }

    @Override
    public final void onChanged(Object o) {
        BellFragment bellFragment = this.fragment;
        boolean booleanValue = (Boolean) o;
        LoadingDialog loadingDialog = bellFragment.loadingDialog;
        // loadingDialog must be assigned before the first value arrives. If it is still null, the
        // observer throws UninitializedPropertyAccessException naming the property.
        if (loadingDialog != null) {
            loadingDialog.setLoadingVisible(booleanValue);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
