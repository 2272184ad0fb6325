/*
 * Mirrors a Boolean stream onto the fragment's loading dialog, showing or hiding it for each
 * value.
 */
package caring2;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.protector.caring.CarIngFragment;

import app.ui.viewer.LoadingDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogObserver<T> implements Observer<T> {
    public final CarIngFragment fragment;

    public LoadingDialogObserver(CarIngFragment carIngFragment) {
        this.fragment = carIngFragment;
    }

    @Override
    public final void onChanged(T t) {
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        // loadingDialog is a late-set property; an update arriving before it is assigned throws an
        // uninitialized-property exception instead of being dropped.
        if (loadingDialog != null) {
            loadingDialog.setLoadingVisible(((Boolean) t));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
