package app.history;

import androidx.lifecycle.i0_2;

import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.my.history.carer.HistoryFragment;

public final class LoadingObserver<T> implements i0_2 {
    public final HistoryFragment fragment;

    public LoadingObserver(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    @Override
    public final void a(Object t) {
        boolean isLoading = ((Boolean) t).booleanValue();
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        if (loadingDialog == null) {
            // The dialog must be set before the first emission; otherwise this throws.
            vc.h_2.w("loadingDialog");
            throw null;
        }
        loadingDialog.setLoadingVisible(isLoading);
    }
}
