/*
 * Shows or hides the fragment's loading dialog to match each observed Boolean.
 */
package app.estimate.detail;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.protector.estimate.detail.EstDetailFragment;

public final class LoadingObserver implements Observer {
    public final EstDetailFragment fragment;

    public LoadingObserver(EstDetailFragment estDetailFragment) {
        this.fragment = estDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unboxing makes a null value throw NullPointerException. A loadingDialog that is still
        // null throws UninitializedPropertyAccessException naming the property.
        boolean visible = (Boolean) obj;
        LoadingDialog loadingDialog = fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.setLoadingVisible(
                visible
            );
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        }
    }
}
