package questdetail;

import android.view.View;

import androidx.lifecycle.i0_2;

import com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment;

/**
 * Shows the progress overlay while the observed flag is true, and removes it from the layout with
 * GONE otherwise.
 */
public final class ProgressVisibilityObserver<T> implements i0_2 {
    public final QstDetailFragment fragment;

    public ProgressVisibilityObserver(QstDetailFragment qstDetailFragment) {
        this.fragment = qstDetailFragment;
    }

    @Override
    public final void a(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        View view = QstDetailFragment.getBinding(this.fragment).layoutProgress.viewProgress;
        vc.h_2.g(view, "");
        view.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
    }
}
