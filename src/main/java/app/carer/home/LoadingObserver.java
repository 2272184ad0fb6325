/*
 * Passes each observed Boolean loading flag straight to the fragment's loading dialog through
 * setLoadingVisible.
 */
package app.carer.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.carer.home.HomeFragment;

import app.ui.viewer.LoadingDialog;

public final class LoadingObserver<T> implements Observer<T> {

    @NonNull
    public final HomeFragment fragment;

    public LoadingObserver(@NonNull HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T value) {
        // Unboxing needs a non-null Boolean; a null value would throw NullPointerException here.
        boolean visible = (Boolean) value;
        LoadingDialog loadingDialog = fragment.loadingDialog;

        loadingDialog.setLoadingVisible(visible);
    }
}
