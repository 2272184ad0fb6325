/*
 * Shows or hides the fragment's loading dialog whenever the observed value changes, and passes the
 * Boolean straight to setLoadingVisible.
 */
package app.eltabex;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;
import com.zalrinex.garnevan.ui.protector.estimate.in.EstInFragment;

public final class LoadingObserver implements Observer {

    public final EstInFragment fragment;

    public LoadingObserver(EstInFragment estInFragment) {
        this.fragment = estInFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Unboxing throws for a null value and the cast throws for a non-Boolean value, so only
        // Boolean emissions are expected.
        boolean booleanValue = (Boolean) value;
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        loadingDialog.setLoadingVisible(booleanValue);
    }
}
