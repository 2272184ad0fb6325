/*
 * Shows or hides the fragment's loading dialog to match each Boolean value it observes.
 */
package app.ask;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.my.ask.AskFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver<T> implements Observer {

    public final AskFragment fragment;

    @Override
    public final void onChanged(Object tObj) {
        // Unboxing throws NullPointerException if a null value is observed.
        boolean visible = (Boolean) tObj;

        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        // loadingDialog is a late-initialized property. Reading it before it is assigned throws
        // UninitializedPropertyAccessException, so the throw below is never reached.
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }

        loadingDialog.setLoadingVisible(visible);
    }

    public LoadingObserver(AskFragment fragment) {
        this.fragment = fragment;
    }
}
