/*
 * Observer that shows or hides the fragment's loading dialog to match each emitted Boolean.
 */
package app.care.completed;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment;

public final class LoadingDialogObserver<T> implements Observer<T> {
    public final RalnoLiaFragment fragment;

    public LoadingDialogObserver(RalnoLiaFragment ralnoLiaFragment) {
        fragment = ralnoLiaFragment;
    }

    @Override
    public final void onChanged(T t) {
        // Unboxing means a null emission throws instead of counting as false.
        boolean loading = (Boolean) t;
        LoadingDialog dialogLoading = fragment.getLoadingDialog();

        dialogLoading.setLoadingVisible(loading);
    }
}
