/*
 * Shows or hides the fragment's loading dialog to match each Boolean the observed data emits.
 */
package app.phone.change;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;
import com.zalrinex.garnevan.ui.my.phone.PhoneChangeFragment;

public final class PhoneChangeLoadingObserver<T> implements Observer {
    public final PhoneChangeFragment fragment;

    public PhoneChangeLoadingObserver(PhoneChangeFragment phoneChangeFragment) {
        this.fragment = phoneChangeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean isLoading;
        isLoading = ((Boolean) obj).booleanValue();
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        // loadingDialog is a late-initialised property: while it is null, this branch throws, so
        // the fragment must assign it before the first value arrives.
        if (loadingDialog != null) {
            loadingDialog.setLoadingVisible(isLoading);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
