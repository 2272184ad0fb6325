package app.estimate.out;

import androidx.lifecycle.i0_2;

import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.carer.estimate.out.EstOutFragment;

public final class LoadingObserver<T> implements i0_2 {
    public final EstOutFragment fragment;

    public LoadingObserver(EstOutFragment estOutFragment) {
        this.fragment = estOutFragment;
    }

    @Override
    public final void a(Object o) {
        // A null value fails on unboxing.
        boolean zBooleanValue = (Boolean) o;
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        // loadingDialog must be set before the first value arrives; otherwise this throws.
        if (loadingDialog != null) {
            loadingDialog.setLoadingVisible(zBooleanValue);
        } else {
            vc.h_2.w("loadingDialog");
            throw null;
        }
    }
}
