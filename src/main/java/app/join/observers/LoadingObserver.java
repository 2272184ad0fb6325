/*
 * Shows or hides the join screen's loading dialog as a boolean live value changes.
 */
package app.join.observers;

import com.zalrinex.garnevan.ui.sign.join.JoinFragment;

import androidx.lifecycle.Observer;
import app.ui.viewer.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver<T> implements Observer<T>
{
    public final JoinFragment joinFragment;

    public LoadingObserver(final JoinFragment joinFragment) {
        this.joinFragment = joinFragment;
    }

    @Override
    public final void onChanged(final T t) {
        // A null value fails here with a NullPointerException when it is unboxed.
        final boolean booleanValue = (Boolean)t;
        final LoadingDialog loadingDialog = this.joinFragment.loadingDialog;
        // loadingDialog must be assigned before this observer receives a value; otherwise an
        // UninitializedPropertyAccessException is thrown.
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.setLoadingVisible(booleanValue);
    }
}
