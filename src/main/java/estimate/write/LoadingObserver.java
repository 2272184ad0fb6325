/*
 * Shows or hides the fragment's loading dialog to match each Boolean it receives.
 */
package estimate.write;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver<T> implements Observer {
    public final EstWriteFragment fragment;
    @Override
    public final void onChanged(Object t) {
        Boolean bool = (Boolean) t;
        LoadingDialog loadingDialog = fragment.loadingDialog;
        // loadingDialog is set later than construction. If this observer fires before it is
        // assigned, it throws UninitializedPropertyAccessException naming the property instead of
        // a bare NullPointerException.
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        // A null value throws NullPointerException on unboxing.
        loadingDialog.setLoadingVisible(bool.booleanValue());
    }

    public LoadingObserver(EstWriteFragment fragment) {
        this.fragment = fragment;
    }
}
