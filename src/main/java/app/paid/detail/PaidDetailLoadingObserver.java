/*
 * Shows or hides the paid-detail screen's loading dialog to follow a Boolean loading flag.
 */
package app.paid.detail;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.my.paid.detail.PaidDetailFragment;

import app.ui.viewer.LoadingDialog;

public final class PaidDetailLoadingObserver<T> implements Observer {
    public final PaidDetailFragment fragment;

    public PaidDetailLoadingObserver(PaidDetailFragment paidDetailFragment) {
        this.fragment = paidDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unboxing means the observed value must not be null; a null would throw here.
        boolean loading = (Boolean) obj;
        LoadingDialog loadingDialog = fragment.loadingDialog;
        loadingDialog.setLoadingVisible(loading);
    }
}
