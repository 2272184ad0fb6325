/*
 * Observer that shows or hides the fragment's loading dialog to match the observed Boolean.
 */
package questdetail;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment;

import app.ui.viewer.LoadingDialog;

public final class LoadingDialogObserver implements Observer {
    public final QstDetailFragment fragment;

    public LoadingDialogObserver(QstDetailFragment qstDetailFragment) {
        this.fragment = qstDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        // If the fragment's loadingDialog is still unassigned, a change throws
        // UninitializedPropertyAccessException naming that property. The throw null after it is
        // never reached.
        if (loadingDialog != null) {
            loadingDialog.setLoadingVisible(booleanValue);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
