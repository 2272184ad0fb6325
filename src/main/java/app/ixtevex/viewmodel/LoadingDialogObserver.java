/*
 * Passes each emitted boolean straight to setLoadingVisible on the fragment's loading dialog.
 */
package app.ixtevex.viewmodel;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment;

import app.ui.viewer.LoadingDialog;

public final class LoadingDialogObserver<T> implements Observer<T> {
    public final IxteVexFragment fragment;

    public LoadingDialogObserver(IxteVexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        // Unboxing throws if the value is null or not a Boolean.
        boolean visible = (Boolean) t;
        LoadingDialog loadingDialog = fragment.loadingDialog;
        loadingDialog.setLoadingVisible(visible);
    }
}
