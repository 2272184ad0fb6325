/*
 * Observes a Boolean loading flag and shows or hides TalveZaFragment's loading dialog to match it.
 */
package app.talveza;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.my.TalveZaFragment;

/**
 * 로딩
 **/
public final class ProtectorLoadingObserver<T> implements Observer {

    public final TalveZaFragment fragment;

    public ProtectorLoadingObserver(TalveZaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is unboxed directly, so the observed source must emit non-null Booleans.
        boolean isLoading = (Boolean)value;
        final LoadingDialog loadingDialog = this.fragment.loadingDialog;
        loadingDialog.setLoadingVisible(isLoading);
    }
}
