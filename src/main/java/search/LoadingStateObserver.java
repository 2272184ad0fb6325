/*
 * LiveData observer that shows or hides the fragment's loading dialog whenever the loading flag
 * changes.
 */
package search;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.protector.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateObserver<T> implements Observer<Boolean> {

    public final SearchFragment fragment;

    public LoadingStateObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean isLoading) {
        // Unboxing fails with NullPointerException if a null value is posted.
        boolean loading = isLoading;
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.setLoadingVisible(loading);
        } else {
            // Throws UninitializedPropertyAccessException naming loadingDialog when the observer
            // fires before the dialog is set; the throw that follows is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
