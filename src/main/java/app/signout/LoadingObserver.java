/*
 * Observer that copies a Boolean loading flag onto the fragment's loading dialog, showing or
 * hiding the dialog on each change.
 */
package app.signout;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.my.signout.SignOutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver<T> implements Observer {
    public final SignOutFragment fragment;

    public LoadingObserver(SignOutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        
        // Unboxing assumes the observed value is a non-null Boolean; a null value would throw
        // here.
        boolean visible = (Boolean) object;
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        // The fragment must set its dialog before the first change arrives, or an
        // UninitializedPropertyAccessException naming loadingDialog is raised.
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.setLoadingVisible(visible);
    }
}
