/*
 * Shows or hides the fragment's loading dialog whenever the observed Boolean changes; a null value
 * throws NullPointerException when unboxed.
 */
package app.sign.handlers;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.sign.idfind.FindFragment;

public final class LoadingObserver implements Observer {
    public final FindFragment fragment;

    public LoadingObserver(FindFragment fragment) {
        this.fragment  = fragment;
    }

    @Override
    public void onChanged(Object value) {
        boolean isLoading = (Boolean) value;

        fragment.loadingDialog.setLoadingVisible(isLoading);
    }
}
