/*
 * Shows or hides the fragment's loading dialog as each Boolean value arrives. Unboxing means a
 * null value throws NullPointerException.
 */
package app.search.detail;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.protector.search.detail.SearchDetailFragment;

import app.ui.viewer.LoadingDialog;

public final class LoadingObserver<T> implements Observer<T> {

    public final SearchDetailFragment fragment;

    @Override
    public final void onChanged(final T t) {
        final boolean visible = (Boolean) t;
        final LoadingDialog loadingDialog = fragment.loadingDialog;
        loadingDialog.setLoadingVisible(visible);
    }

    public LoadingObserver(final SearchDetailFragment fragment) {
        this.fragment = fragment;
    }
}
