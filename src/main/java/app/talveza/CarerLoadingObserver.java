/*
 * Observes a Boolean loading flag and shows or hides MyCarerFragment's loading dialog to match it.
 */
package app.talveza;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.my.MyCarerFragment;

/** 로딩 **/

public final class CarerLoadingObserver<T> implements Observer {

    public final MyCarerFragment fragment;

    public CarerLoadingObserver(MyCarerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is unboxed directly, so the observed source must emit non-null Booleans.
        boolean isLoading = (Boolean) value;
        final LoadingDialog loadingDialog = this.fragment.loadingDialog;
        loadingDialog.setLoadingVisible(isLoading);
    }
}
