/*
 * Mirrors an observed loading flag onto the fragment's loading dialog through setLoadingVisible.
 */
package caring;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.carer.caring.CarIngFragment;

import app.ui.viewer.LoadingDialog;

public final class LoadingObserver<T> implements Observer {
    public final CarIngFragment this$0;

    public LoadingObserver(CarIngFragment carIngFragment) {
        this.this$0 = carIngFragment;
    }

    @Override
    public final void onChanged(Object o) {
        boolean isLoading = (Boolean) o;
        LoadingDialog loadingDialog = this.this$0.loadingDialog;
        // The dialog field must be set before the first update; while it is still null, Kotlin's
        // uninitialized-property exception naming "loadingDialog" is thrown.
        if (loadingDialog != null) {
            loadingDialog.setLoadingVisible(isLoading);
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        // Never reached, since the call above always throws.
        throw null;
    }
}
