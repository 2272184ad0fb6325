package questdetail;

import androidx.lifecycle.i0_2;

import com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment;

import app.ui.viewer.LoadingDialog;

public final class LoadingDialogObserver<T> implements i0_2 {
    public final QstDetailFragment fragment;

    public LoadingDialogObserver(QstDetailFragment qstDetailFragment) {
        this.fragment = qstDetailFragment;
    }

    @Override
    public final void a(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        // loadingDialog must be assigned before this observer fires; if it is still null, the else
        // branch ends in a throw.
        if (loadingDialog != null) {
            loadingDialog.setLoadingVisible(booleanValue);
        } else {
            vc.h_2.w("loadingDialog");
            throw null;
        }
    }
}
